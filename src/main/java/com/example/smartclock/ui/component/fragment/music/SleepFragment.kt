/*
 * Shows sleep music in two tabs, all songs and favorites, and a mini player for the song that is
 * playing. The player and its service come from the host activity, reached through the
 * MainActivityReceiver interface. Button taps and popup actions go either to that player or to
 * SleepMusicViewModel. PlaybackViewModel's LiveData streams drive the mini player UI. The shuffle
 * flag in SharedPreferencesExt is the shared state: it is toggled here and pushed to the live
 * player.
 */
package com.example.smartclock.ui.component.fragment.music

import com.example.smartclock.data.network.songServer
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.smartclock.NetworkStateLiveData
import com.example.smartclock.R
import com.example.smartclock.data.Resource
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.databinding.FragmentSleepBinding
import com.example.smartclock.databinding.LayoutPopUpSleepMusicBinding
import com.example.smartclock.playback.extensions.MediaSourceExt
import com.example.smartclock.ui.component.activity.NowPlayingActivity
import com.example.smartclock.ui.component.activity.receiver.MainActivityReceiver
import com.example.smartclock.ui.component.dialog.SoundTimersDialog
import com.example.smartclock.ui.component.fragment.music.pageradapter.SleepMusicPagerAdapter
import com.example.smartclock.ui.component.viewmodel.PlaybackViewModel
import com.example.smartclock.ui.component.viewmodel.SleepMusicViewModel
import com.example.smartclock.ui.utils.EventLogger
import com.example.smartclock.ui.utils.NetworkUtil
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.example.smartclock.ui.utils.TimeUtils
import com.example.smartclock.ui.utils.observe
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SleepFragment : Hilt_SleepFragment<FragmentSleepBinding>() {
    override fun getDataBinding(): FragmentSleepBinding {
        return FragmentSleepBinding.inflate(layoutInflater)
    }

    /**
     * Both view models are scoped to the activity, so the tab pages in this activity see the same
     * song and favorite lists as this fragment.
     */
    private val sleepMusicViewModel: SleepMusicViewModel by activityViewModels()
    private val playbackViewModel: PlaybackViewModel by activityViewModels()
    /**
     * Assigned in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainReceiver: MainActivityReceiver
    /**
     * Lazy because requireActivity throws before attach; it is first built when addObservers
     * subscribes to it.
     */
    private val networkState: NetworkStateLiveData by lazy {
        NetworkStateLiveData(requireActivity().application)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement MainActivityReceiver.
        mainReceiver = context as MainActivityReceiver
    }

    override fun initView() {
        super.initView()
        // Selecting the title lets a marquee ellipsize scroll, if the layout sets one.
        binding.txtSongTitle.isSelected = true

        //------Config Tab Layout------
        val pagerAdapter = SleepMusicPagerAdapter(childFragmentManager, lifecycle)
        binding.sleepViewPager.adapter = pagerAdapter

        val tabLayout = binding.tabLayout
        val viewPager2 = binding.sleepViewPager

        // Tabs are labeled by position: 0 is "Music" and every other position is "My favorites",
        // so a third page would get that label too.
        TabLayoutMediator(
            tabLayout, viewPager2
        ) { tab, position ->
            if (position == 0) {
                tab.text = "Music"
            } else {
                tab.text = "My favorites"
            }
        }.attach()
        //------Config Tab Layout------

        binding.sleepViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only positions 0 and 1 are logged; any other page is selected silently.
                when (position) {
                    0 -> EventLogger.logEvent("Sleep_Click_Music")
                    1 -> EventLogger.logEvent("Sleep_Click_My_favorites")
                }
            }
        })
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnPlayPause.setOnClickListener {
            // With no player bound, the tap does nothing.
            mainReceiver.player?.resumeOrPause()
        }
        binding.btnDismissPlayer.setOnClickListener {
            dismissPlayer()
        }
        binding.miniPlayer.setOnClickListener {
            requireContext().startActivity(Intent(requireActivity(), NowPlayingActivity::class.java))
        }
        binding.btnFavorite.setOnClickListener {
            handleFavoriteState()
        }
        binding.btnOptions.setOnClickListener {
            showOptionsPopup(it)
        }
        binding.btnRetry.setOnClickListener {
            // The refetch result comes back through allSongs into updateListSongsUI.
            sleepMusicViewModel.getAllSongs()
        }
    }

    private fun showOptionsPopup(anchorView: View) {
        val bindingPopup = LayoutPopUpSleepMusicBinding.inflate(layoutInflater)
        val popup = PopupWindow(context)
        // The label names the mode the tap switches to. With shuffle on, it reads "Sequence" with
        // the unchecked icon; with shuffle off, it reads "Shuffle".
        if (SharedPreferencesExt.shuffleEnabled) {
            bindingPopup.imgShuffle.setImageResource(R.drawable.ic_shuffle_unchecked_primary)
            bindingPopup.txtShuffle.text = "Sequence"
        } else {
            bindingPopup.imgShuffle.setImageResource(R.drawable.ic_shuffle_checked_primary)
            bindingPopup.txtShuffle.text = "Shuffle"
        }

        //init content and background of pop up
        popup.contentView = bindingPopup.root
        // Outside touches reach the popup only when it is outside-touchable and has a background
        // drawable.
        popup.isOutsideTouchable = true
        popup.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_pop_up_alarm))

        //show popup below anchorView (btnOptions)
        popup.showAsDropDown(anchorView, 0, anchorView.height)

        //When user touches outside the pop up, close it
        bindingPopup.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                popup.dismiss()
                true
            } else {
                false
            }
        }

        addEventsForPopup(popup, bindingPopup)
    }

    private fun addEventsForPopup(popup: PopupWindow, popUpBinding: LayoutPopUpSleepMusicBinding) {
        // Each action dismisses the popup after running. A fresh popup and binding are inflated on
        // every tap of btnOptions.
        popUpBinding.btnShuffle.setOnClickListener {
            EventLogger.logEvent("Sleep_Click_Shuffle")
            handleShuffleState()
            popup.dismiss()
        }
        popUpBinding.btnPlayAll.setOnClickListener {
            EventLogger.logEvent("Sleep_Click_Play_all")
            playAllSongs()
            popup.dismiss()
        }
        popUpBinding.btnSoundTimer.setOnClickListener {
            EventLogger.logEvent("Sleep_Click_Sound_timer")
            SoundTimersDialog().show(childFragmentManager, "SoundTimers")
            popup.dismiss()
        }
    }

    private fun playAllSongs() {
        // Play all always plays in list order: the shuffle preference is cleared before the queue
        // is built, and a player that already exists has its shuffle mode turned off too.
        SharedPreferencesExt.shuffleEnabled = false
        mainReceiver.player?.setShuffleState(false)
        // The current tab picks the list, read from the LiveData's current value and played from
        // index 0. If that list has not loaded, no queue is built, but shuffle has already been
        // cleared above.
        when (binding.sleepViewPager.currentItem) {
            0 -> {
                val data = sleepMusicViewModel.allSongs.value
                if (data?.data != null) {
                    mainReceiver.restartBinding()
                    mainReceiver.player?.setCurrentSong(0, data.data)
                    mainReceiver.player?.initMediaPlayer()
                }
            }

            1 -> {
                val data = sleepMusicViewModel.allFavorites.value
                if (data?.data != null) {
                    mainReceiver.restartBinding()
                    mainReceiver.player?.setCurrentSong(0, data.data)
                    mainReceiver.player?.initMediaPlayer()
                }
            }
        }
        // This publishes the player's current song so updateCurrentSongUI refreshes. If no queue
        // was built, the song already in the player is published again.
        val currentSong = mainReceiver.player?.currentSong
        if (currentSong != null) {
            playbackViewModel.updateCurrentSong(currentSong)
        }
    }

    private fun handleShuffleState() {
        // The stored preference flips first and the live player takes the new value. With no
        // player, only the preference changes.
        SharedPreferencesExt.shuffleEnabled = !SharedPreferencesExt.shuffleEnabled
        mainReceiver.player?.setShuffleState(SharedPreferencesExt.shuffleEnabled)
    }

    private fun handleFavoriteState() {
        // Returns silently when there is no player or no current song. mediaId must be numeric, or
        // toInt throws NumberFormatException.
        val currentSong = mainReceiver.player?.currentSong ?: return
        if (sleepMusicViewModel.isSongExisted(currentSong.mediaId.toInt())) {
            // The icon only changes inside the view model's callback, after the remove or add
            // completes.
            sleepMusicViewModel.removeFromFavorites(MediaSourceExt.getSongFromMediaItem(currentSong)) {
                binding.btnFavorite.setImageResource(R.drawable.ic_favorite_unchecked)
            }
        } else {
            sleepMusicViewModel.addToFavorites(MediaSourceExt.getSongFromMediaItem(currentSong)) {
                binding.btnFavorite.setImageResource(R.drawable.ic_favorite_checked)
            }
        }
    }

    private fun dismissPlayer() {
        // Acts only when both the service and the player exist. It unbinds, releases the player,
        // leaves the foreground with its notification removed and hides the mini player.
        if (mainReceiver.service != null) {
            if (mainReceiver.player != null) {
                mainReceiver.unbindService()
                mainReceiver.player?.release()
                mainReceiver.service?.stopForeground(true)
                playbackViewModel.showMiniPlayback(false)
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Each subscription is tied to this fragment as lifecycle owner.
        observe(this, playbackViewModel.curPosition, ::updateCurrentPosition)
        observe(this, playbackViewModel.currentSong, ::updateCurrentSongUI)
        observe(this, playbackViewModel.liveState, ::updatePlaybackStateUI)
        observe(this, playbackViewModel.isMiniPlaybackEnabled, ::updateMiniPlaybackVisibility)
        observe(this, playbackViewModel.isPlaying, ::updateIsPlayingStateUI)
        observe(this, sleepMusicViewModel.allSongs, ::updateListSongsUI)
        observe(this, networkState, ::updateNetworkStateUI)
    }

    fun updateListSongsUI(response: Resource<List<Song>>) {
        // Hides the offline layout only when songs are non-empty and a connection is present.
        // Nothing here shows it again, and a reconnect alone does not hide it until allSongs
        // emits.
        if (!response.data.isNullOrEmpty() && NetworkUtil.isConnection(requireContext())) {
            binding.layoutNetwork.visibility = View.GONE
        }
    }

    fun updateNetworkStateUI(isAvailable: Boolean) {
        // This only shows the offline layout; an available network leaves it as it is.
        if (!isAvailable) {
            binding.imgNoInternet.setImageResource(R.drawable.img_no_internet)
            binding.layoutNetwork.visibility = View.VISIBLE
        }
    }

    fun updateIsPlayingStateUI(isPlaying: Boolean) {
        if (isPlaying) {
            binding.btnPlayPause.setImageResource(R.drawable.ic_pause_mini)
        } else {
            binding.btnPlayPause.setImageResource(R.drawable.ic_play_mini)
        }
    }

    fun updateMiniPlaybackVisibility(isEnabled: Boolean) {
        if (isEnabled) {
            binding.miniPlayer.visibility = View.VISIBLE
        } else {
            binding.miniPlayer.visibility = View.GONE
        }
    }

    fun updatePlaybackStateUI(state: Int) {
        // Buffering disables play/pause and READY enables it again, so taps are ignored while
        // loading. IDLE hides the mini player, and any other state such as ENDED changes nothing.
        when (state) {
            Player.STATE_BUFFERING -> {
                binding.btnPlayPause.isClickable = false
            }

            Player.STATE_IDLE -> {
                binding.miniPlayer.visibility = View.GONE
            }

            Player.STATE_READY -> {
                binding.btnPlayPause.isClickable = true
                // The !! throws if the player is gone when READY arrives.
                binding.txtDuration.text = TimeUtils.getTimeStringWithMinutesAndSeconds(mainReceiver.player?.duration!!)
            }
        }
    }

    fun updateCurrentSongUI(song: MediaItem) {
        val mediaMetaData = song.mediaMetadata
        // The cover URL is songServer followed by the "description" extra, loaded at 200x200 and
        // cached on disk. The !! throws for a media item without extras.
        Glide.with(requireContext()).load(songServer + song.mediaMetadata.extras!!.getString("description")).placeholder(R.drawable.placeholder)
            .centerCrop().apply(RequestOptions().override(200, 200)).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imgSongCover)
        binding.txtSongTitle.text = mediaMetaData.title
        // The favorite icon is refreshed on every song change, so it matches the new song.
        initFavoriteState(song)
    }

    fun updateCurrentPosition(position: Long) {
        binding.txtCurrentPosition.text = TimeUtils.getTimeStringWithMinutesAndSeconds(position)
    }

    private fun initFavoriteState(song: MediaItem) {
        // The checked icon means the song's numeric mediaId is found by isSongExisted; the same
        // toInt rule as handleFavoriteState applies.
        if (sleepMusicViewModel.isSongExisted(song.mediaId.toInt())) {
            binding.btnFavorite.setImageResource(R.drawable.ic_favorite_checked)
        } else {
            binding.btnFavorite.setImageResource(R.drawable.ic_favorite_unchecked)
        }
    }

}
