/*
 * Lets the user pick a ringtone from a list loaded from files and stores the pick on the alarm
 * being configured. initData asks RingtoneViewModel to load the files, and addObservers pushes
 * each list it emits into the adapter. Item clicks only remember the selection; the choose button
 * copies it into AlarmConfigViewModel and pops back. customRingtoneAdapter is lateinit, so
 * displayRingtones must run before the observer or onDestroy touch it.
 */
package com.example.smartclock.ui.component.fragment.alarm

import android.media.MediaPlayer
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.smartclock.data.database.entity.Ringtone
import com.example.smartclock.databinding.FragmentChooseRingtoneFromFilesBinding
import com.example.smartclock.ui.component.adapter.CustomRingtoneAdapter
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemRingtoneEventListener
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.example.smartclock.ui.component.viewmodel.RingtoneViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ChooseRingtoneFromFilesFragment : Hilt_ChooseRingtoneFromFilesFragment<FragmentChooseRingtoneFromFilesBinding>(), OnItemRingtoneEventListener {
    private lateinit var customRingtoneAdapter: CustomRingtoneAdapter
    private lateinit var customRingtoneLayoutManager: LinearLayoutManager
    /**
     * Scoped to the activity, so the alarm edited here is the same instance the previous screen
     * reads after popping back.
     */
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()
    /**
     * Stays null until an item is clicked; pressing choose with no click leaves the alarm's
     * ringtone unchanged.
     */
    private var ringtoneResult: Ringtone? = null
    private val ringtoneViewModel: RingtoneViewModel by viewModels()
    private val mediaPlayer = MediaPlayer()


    override fun getDataBinding(): FragmentChooseRingtoneFromFilesBinding {
        return FragmentChooseRingtoneFromFilesBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        super.addObservers()
        ringtoneViewModel.ringtoneFromFiles.observe(viewLifecycleOwner) { ringtones ->
            customRingtoneAdapter.updateData(ringtones)
        }
    }

    override fun initData() {
        super.initData()
        ringtoneViewModel.getRingtonesFromFiles()
    }

    override fun initView() {
        super.initView()
        displayRingtones()
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.butChoose.setOnClickListener {
            ringtoneResult?.let {
                // The !! throws if the shared alarm LiveData holds no value yet.
                alarmConfigViewModel.alarm.value!!.ringtone = it
            }
            findNavController().popBackStack()
        }
    }

    private fun displayRingtones() {
        customRingtoneLayoutManager = LinearLayoutManager(
            requireContext()
        )
        customRingtoneAdapter = CustomRingtoneAdapter(this)
        binding.rcvCustomRingtones.apply {
            layoutManager = customRingtoneLayoutManager
            adapter = customRingtoneAdapter
        }
    }

    /**
     * Runs when the fragment is destroyed, not when its view is, releasing the adapter's player
     * and this fragment's MediaPlayer.
     */
    override fun onDestroy() {
        super.onDestroy()
        customRingtoneAdapter.releasePlayer()
        mediaPlayer.release()
    }
    override fun onItemRingtoneClick(ringtone: Ringtone) {
        // Each click overwrites the earlier one, so the last clicked ringtone is the one applied.
        ringtoneResult = ringtone
    }
}
