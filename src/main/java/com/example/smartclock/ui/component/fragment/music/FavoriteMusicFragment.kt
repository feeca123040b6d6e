/*
 * Shows the favorite songs held by the activity-scoped SleepMusicViewModel in a vertical list and
 * handles taps on its items. Each update of allFavorites that carries data replaces the adapter's
 * list. Tapping a song restarts the host activity's binding and hands the list and the song's
 * index to its player. Deleting a song navigates to a confirmation dialog with the song passed as
 * JSON. onAttach must run before any item tap, since it sets the receiver those taps use.
 */
package com.example.smartclock.ui.component.fragment.music

import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.smartclock.R
import com.example.smartclock.data.Resource
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.databinding.FragmentFavoriteMusicBinding
import com.example.smartclock.ui.component.activity.receiver.MainActivityReceiver
import com.example.smartclock.ui.component.adapter.FavoriteMusicAdapter
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemMusicEventListener
import com.example.smartclock.ui.component.viewmodel.SleepMusicViewModel
import com.example.smartclock.ui.utils.observe
import com.example.smartclock.ui.utils.EventLogger
import com.squareup.moshi.JsonAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class FavoriteMusicFragment : Hilt_FavoriteMusicFragment<FragmentFavoriteMusicBinding>
    (), OnItemMusicEventListener {

    private lateinit var favoriteAdapter: FavoriteMusicAdapter
    private lateinit var favoriteMusicLayoutManager: LinearLayoutManager
    /**
     * Set in onAttach by casting the host context, which throws ClassCastException if the activity
     * does not implement MainActivityReceiver.
     */
    private lateinit var mainReceiver: MainActivityReceiver

    // Lấy view model từ parents
    private val sleepMusicViewModel: SleepMusicViewModel by activityViewModels()

    /**
     * Turns a Song into a JSON string so it can be sent as a navigation argument.
     */
    @Inject
    lateinit var moshiSongAdapter: JsonAdapter<Song>

    override fun getDataBinding(): FragmentFavoriteMusicBinding {
        return FragmentFavoriteMusicBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainReceiver = context as MainActivityReceiver
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
    }

    override fun addObservers() {
        super.addObservers()
        // Tied to this fragment, so each emitted Resource is handed to fetchFavorites.
        observe(this, sleepMusicViewModel.allFavorites) {
            fetchFavorites(it)
        }
    }

    private fun initRecyclerView() {
        // Vertical and not reversed, so the first song in the list appears at the top.
        favoriteMusicLayoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false)
        favoriteAdapter = FavoriteMusicAdapter(this)
        binding.rcvFavoriteMusic.run {
            layoutManager = favoriteMusicLayoutManager
            adapter = favoriteAdapter
        }
    }



    /**
     * Only a Resource with non-null data reaches the adapter; one without data leaves the current
     * list on screen.
     */
    fun fetchFavorites(response: Resource<List<Song>>) {
        response.data?.let { songList ->
            favoriteAdapter.updateData(songList)
        }
    }

    override fun onDeleteFavoriteSong(song: Song) {
        // The dialog reads the song as a JSON string under the key songData.
        EventLogger.logEvent("Sleep_Click_Delete")
        // khi xóa chuyển sang fragment dialog
        findNavController().navigate(R.id.deleteFavoriteSongDialog, bundleOf("songData" to moshiSongAdapter.toJson(song)))
    }

    override fun onItemSongClick(song: Song, songList: List<Song>) {
        //cập nhật service
        mainReceiver.restartBinding()
        // indexOf gives the first position of an equal song, or -1 if the song is absent from
        // songList; both player calls do nothing when player is null.
        mainReceiver.player?.setCurrentSong(songList.indexOf(song), songList)
        mainReceiver.player?.initMediaPlayer()
    }

    override fun onFavoriteButtonClick(song: Song) {

    }
}
