/*
 * Shows the songs from the activity-scoped SleepMusicViewModel in a vertical RecyclerView and
 * handles the adapter's item events. Tapping a song makes the host activity restart its binding,
 * points its player at that song within the tapped list, initialises the media player, and then
 * sends the player's current song to PlaybackViewModel. Favorite toggles go through
 * SleepMusicViewModel, with a callback that re-sends the current song. The host activity must
 * implement MainActivityReceiver, because item events reach the player only through the receiver
 * stored in onAttach.
 */
package com.example.smartclock.ui.component.fragment.music

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.data.Resource
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.databinding.FragmentMyMusicBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.activity.receiver.MainActivityReceiver
import com.example.smartclock.ui.component.adapter.MyMusicAdapter
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemMusicEventListener
import com.example.smartclock.ui.component.viewmodel.PlaybackViewModel
import com.example.smartclock.ui.component.viewmodel.SleepMusicViewModel
import com.example.smartclock.ui.utils.observe

class MyMusicFragment : BaseFragment<FragmentMyMusicBinding>(), OnItemMusicEventListener {
    /**
     * Both view models are scoped to the activity, so other fragments of the same activity share
     * these instances.
     */
    private val sleepMusicViewModel: SleepMusicViewModel by activityViewModels()
    private val playbackViewModel: PlaybackViewModel by activityViewModels()
    private lateinit var myMusicAdapter: MyMusicAdapter
    private lateinit var myMusicLayoutManager: LinearLayoutManager
    private lateinit var mainReceiver: MainActivityReceiver

    override fun getDataBinding(): FragmentMyMusicBinding {
        return FragmentMyMusicBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // MainActivityReceiver.
        mainReceiver = context as MainActivityReceiver
    }

    override fun initView() {
        super.initView()
        myMusicLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        myMusicAdapter = MyMusicAdapter(this, requireActivity())

        binding.rcvMyMusic.apply {
            layoutManager = myMusicLayoutManager
            adapter = myMusicAdapter
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(sleepMusicViewModel.allSongs, ::fetchAllSongs)
    }

    private fun fetchAllSongs(response: Resource<List<Song>>) {
        // A response without data leaves the adapter showing its previous list.
        if (response.data != null) {
            val songList: List<Song> = response.data
            myMusicAdapter.updateData(
                songList
            )
        }
    }

    /**
     * The song's current flag picks the direction: a favorite song is removed, any other song is
     * added.
     */
    override fun onFavoriteButtonClick(song: Song) {
        if (song.isFavorite) {
            // updateCurrentSong is handed over as the callback so that the player's current song
            // can be sent to PlaybackViewModel again.
            sleepMusicViewModel.removeFromFavorites(song, this::updateCurrentSong)
        } else {
            sleepMusicViewModel.addToFavorites(song, this::updateCurrentSong)
        }
    }

    private fun updateCurrentSong(){
        // With no player, or a player with no current song, nothing is sent.
        mainReceiver.player?.let { player ->
            if(player.currentSong != null){
                playbackViewModel.updateCurrentSong(player.currentSong!!)
            }
        }
    }

    override fun onItemSongClick(song: Song, songList: List<Song>) {
        mainReceiver.restartBinding()
        // The index comes from equality within the tapped list: for [A, B, C], tapping B gives 1.
        // With duplicates the first match wins, and a song missing from the list gives -1.
        mainReceiver.player?.setCurrentSong(songList.indexOf(song), songList)
        mainReceiver.player?.initMediaPlayer()
        mainReceiver.player?.let { player ->
            if(player.currentSong != null){
                playbackViewModel.updateCurrentSong(player.currentSong!!)
            }
        }
    }

    override fun onDeleteFavoriteSong(song: Song) {
    }

}
