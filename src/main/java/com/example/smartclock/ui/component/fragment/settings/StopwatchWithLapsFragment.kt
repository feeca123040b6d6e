/*
 * Runs a stopwatch screen with a lap list and a circular seekbar, keeping all timing state in a
 * view model shared with the host activity. Clicks set up in addEvent only call into the view
 * model, and its live values come back through the observers registered in addObservers, each
 * redrawing one part of the screen. Seekbar colours follow whether any laps exist, and the banner
 * follows the fragment's resume, pause and destroy callbacks. initView must run before any laps
 * arrive, because updateLapsUI uses the lateinit adapter.
 */
package com.example.smartclock.ui.component.fragment.settings

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.smartclock.R
import com.example.smartclock.databinding.FragmentStopwatchWithLapsBinding
import com.example.smartclock.ui.component.adapter.StopWatchLapAdapter
import com.example.smartclock.ui.component.viewmodel.StopwatchWithLapsViewModel
import com.example.smartclock.ui.utils.TimeUtils
import com.example.smartclock.ui.utils.observe
import com.google.ads.pro.callback.LoadAdsCallback
import com.proxglobal.ads.AdsUtils
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class StopwatchWithLapsFragment :
    Hilt_StopwatchWithLapsFragment<FragmentStopwatchWithLapsBinding>() {

    private lateinit var lapsAdapter: StopWatchLapAdapter
    private lateinit var lapsLayoutManager: LinearLayoutManager
    /**
     * activityViewModels ties the model to the activity, so elapsed time and laps persist when
     * this fragment is popped and opened again.
     */
    private val stopWatchWithLapsViewModel: StopwatchWithLapsViewModel by activityViewModels()
    override fun getDataBinding(): FragmentStopwatchWithLapsBinding {
        return FragmentStopwatchWithLapsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        loadBanner("ID_Banner_Stop_Watch", binding.bannerStopwatch)
        lapsAdapter = StopWatchLapAdapter()
        lapsLayoutManager = LinearLayoutManager(requireContext())
        // With both flags the list is laid out from its end; updateLapsUI then scrolls to the last
        // index so the newest lap stays in view.
        lapsLayoutManager.reverseLayout = true
        lapsLayoutManager.stackFromEnd = true
        binding.rcvLaps.apply {
            adapter = lapsAdapter
            layoutManager = lapsLayoutManager
            setHasFixedSize(true)
        }
        // Sets the seekbar range from timeMilestone before any observed progress value is applied.
        binding.seekbar.max = stopWatchWithLapsViewModel.timeMilestone.toFloat()
    }

    private fun loadBanner() {
        banner = AdsUtils.loadBannerAds(
            requireActivity(),
            binding.bannerStopwatch,
            "ID_Banner_Stop_Watch",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    // The ad is shown in the same container only after loading succeeds.
                    banner?.showAds(binding.bannerStopwatch)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips resuming while no banner has been assigned.
        banner?.resumeAds()
    }

    override fun onPause() {
        super.onPause()
        banner?.pauseAds()
    }

    override fun onDestroy() {
        banner?.destroyAds()
        super.onDestroy()
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnStart.setOnClickListener {
            // The same button pauses or starts, depending on isRunning at the moment of the click.
            if (stopWatchWithLapsViewModel.isRunning.value!!) {
                stopWatchWithLapsViewModel.pauseStopwatch()
            } else {
                stopWatchWithLapsViewModel.startStopwatch()
            }
        }
        binding.btnReset.setOnClickListener {
            stopWatchWithLapsViewModel.resetStopwatch()
        }
        binding.btnLap.setOnClickListener {
            stopWatchWithLapsViewModel.lap()
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(stopWatchWithLapsViewModel.elapsedTime, ::updateElapsedTimeUI)
        observe(stopWatchWithLapsViewModel.isRunning, ::updatePlayPauseUI)
        observe(stopWatchWithLapsViewModel.laps, ::updateLapsUI)
        observe(stopWatchWithLapsViewModel.seekbarTime, ::updateSeekbarProgress)
        observe(stopWatchWithLapsViewModel.isBackgroundPrimary, ::updateSeekbarBackground)
    }

    /**
     * Sets only the base circle colour. updateSeekbarDefaultUI(false) also sets this colour, so
     * whichever of the two updates runs last decides the colour shown.
     */
    private fun updateSeekbarBackground(isBackgroundPrimary: Boolean) {
        if (isBackgroundPrimary) {
            binding.seekbar.setCircleColor(resources.getColor(R.color.primary))
        } else {
            binding.seekbar.setCircleColor(resources.getColor(R.color.gray_1))
        }
    }

    private fun updateSeekbarProgress(progress: Float) {
        binding.seekbar.progress = progress
    }

    /**
     * For example, a list of three laps is passed to the adapter, the list scrolls to index 2, and
     * the seekbar switches to lap colours. An empty list switches it back to grey.
     */
    private fun updateLapsUI(laps: List<Long>) {
        lapsAdapter.updateData(laps)
        if (laps.isNotEmpty()) {
            binding.rcvLaps.scrollToPosition(laps.size - 1)
            updateSeekbarDefaultUI(true)
        } else {
            updateSeekbarDefaultUI(false)
        }
    }

    /**
     * When true, the pointer is white and progress uses the primary colour. When false, the
     * pointer is transparent and the circle and progress are both gray_1, so no progress is
     * visible.
     */
    private fun updateSeekbarDefaultUI(isLapHappening: Boolean) {
        if (isLapHappening) {
            binding.seekbar.apply {
                max = stopWatchWithLapsViewModel.timeMilestone.toFloat()
                pointerColor = resources.getColor(R.color.white)
                circleProgressColor = resources.getColor(R.color.primary)
            }
        } else {
            binding.seekbar.apply {
                // After a reset the range is the model's fresh one-minute sweep again.
                max = stopWatchWithLapsViewModel.timeMilestone.toFloat()
                pointerColor = resources.getColor(R.color.transparent)
                setCircleColor(resources.getColor(R.color.gray_1))
                circleProgressColor = resources.getColor(R.color.gray_1)
            }
        }
    }

    private fun updatePlayPauseUI(isRunning: Boolean) {
        if (isRunning) {
            binding.btnStart.setImageResource(R.drawable.ic_pause_big)
        } else {
            binding.btnStart.setImageResource(R.drawable.ic_play_big)
        }
    }

    private fun updateElapsedTimeUI(millis: Long) {
        // All formatting of the milliseconds is left to TimeUtils; this method only writes the
        // resulting text.
        val time = TimeUtils.getTimeStringWithMinutesSecondsAndMilliseconds(millis)
        binding.txtElapsedTime.text = time
    }

}
