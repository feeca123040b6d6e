/*
 * Shows the list of timers and routes each row action either to the view model or, as a broadcast
 * carrying the timer id, to TimersBroadcastReceiver. initView builds the adapter and starts
 * TimersService, and addObservers then feeds that adapter from the view model's allTimer flow
 * while toggling an empty-state image. Start, pause and reset are sent as broadcasts with an
 * action string, duplicate and delete go to the view model, and fullscreen navigates with the id
 * as the timerId argument. The banner ad is loaded in initView and is resumed, paused and
 * destroyed along with the fragment lifecycle.
 */
package com.example.smartclock.ui.component.fragment.settings

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.timers.TimerAdapter
import com.example.smartclock.data.timers.TimerEntity
import com.example.smartclock.data.timers.TimerListener
import com.example.smartclock.data.timers.TimersBroadcastReceiver
import com.example.smartclock.data.timers.TimersService
import com.example.smartclock.databinding.FragmentMultipleTimersBinding
import com.example.smartclock.ui.component.viewmodel.MultipleTimersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class MultipleTimersFragment :
    Hilt_MultipleTimersFragment<FragmentMultipleTimersBinding>(), TimerListener {
    private val timerViewModel: MultipleTimersViewModel by viewModels()
    override fun getDataBinding(): FragmentMultipleTimersBinding {
        return FragmentMultipleTimersBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in initView; the collector in addObservers reads it, so reading it before initView
     * has run throws for an uninitialized lateinit property.
     */
    lateinit var timerAdapter : TimerAdapter
    override fun initView() {
        super.initView()
        loadBanner("ID_Banner_Timer",binding.bannerTimers)
        timerAdapter = TimerAdapter(this)
        binding.rcvTimers.adapter = timerAdapter
        // With no item animator, each updateData call redraws rows without change animations.
        binding.rcvTimers.itemAnimator = null

        val serviceIntent = Intent(requireContext(), TimersService::class.java)
        // Runs on every view setup; startService on a service that is already running delivers
        // another start request rather than creating a second instance.
        requireActivity().startService(serviceIntent)
    }

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    override fun onPause() {
        super.onPause()
        banner?.pauseAds()
    }

    override fun onDestroy() {
        // The banner is released before the superclass teardown runs.
        banner?.destroyAds()
        super.onDestroy()
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnAddTimers.setOnClickListener {
            findNavController().navigate(R.id.addTimerFragment)
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun addObservers() {
        super.addObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, so the adapter is not
            // updated while hidden. It ends with the view, so a rebuilt view has one collector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // buffer lets the flow keep emitting while an adapter update is in progress; an
                // empty list shows the placeholder, so zero timers makes imgNoTimer visible and
                // one or more hides it.
                timerViewModel.allTimer.buffer().collect { data->
                    timerAdapter.updateData(data)
                    if(data.isEmpty()) binding.imgNoTimer.visibility = View.VISIBLE
                    else binding.imgNoTimer.visibility = View.GONE
                }
            }
        }
    }

    override fun startTimer(timer: TimerEntity) {
        val intent = Intent(requireActivity(), TimersBroadcastReceiver::class.java)
        // The receiver tells requests apart by this action string plus the EXTRA_TIMER_ID extra,
        // and pause and reset send the same extra with their own action.
        intent.action = "ACTION_START_TIMER"
        intent.putExtra("EXTRA_TIMER_ID", timer.id)
        requireActivity().sendBroadcast(intent)
    }

    override fun pauseTimer(timer: TimerEntity) {
        val intent = Intent(requireActivity(), TimersBroadcastReceiver::class.java)
        intent.action = "ACTION_PAUSE_TIMER"
        intent.putExtra("EXTRA_TIMER_ID", timer.id)
        requireActivity().sendBroadcast(intent)

    }

    override fun openFullscreen(timer: TimerEntity) {
        // The bundle key timerId has to match the argument name that the fullscreen destination
        // reads.
        findNavController().navigate(R.id.action_multipleTimersFragment_to_timerFullScreenFragment, bundleOf("timerId" to timer.id))
    }

    override fun resetTimer(timer: TimerEntity) {
        val intent = Intent(requireActivity(), TimersBroadcastReceiver::class.java)
        intent.action = "ACTION_RESET_TIMER"
        intent.putExtra("EXTRA_TIMER_ID", timer.id)
        requireActivity().sendBroadcast(intent)
    }

    override fun duplicateTimer(timer: TimerEntity) {
        // Unlike start, pause and reset, duplicate and delete go to the view model instead of a
        // broadcast.
        timerViewModel.duplicateTimer(timer)
    }

    override fun deleteTimer(timer: TimerEntity) {
        timerViewModel.deleteTimerById(timer.id)
    }

}
