/*
 * Lets the user pick an alarm ringtone and its volume, and plays each choice as a preview through
 * one shared MediaPlayer. Default ringtones come from RingtoneViewModel and go into a
 * DefaultRingtoneAdapter. Selections and volume are written straight into the alarm held by the
 * activity-scoped AlarmConfigViewModel, so they outlive this screen. That alarm value must be
 * non-null before initView, onResume or any click, since every access uses !!. Tapping the
 * user-song row asks for storage permissions before opening the file picker.
 */
package com.example.smartclock.ui.component.fragment.alarm

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Ringtone
import com.example.smartclock.databinding.FragmentChooseRingtoneBinding
import com.example.smartclock.ui.component.adapter.DefaultRingtoneAdapter
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemRingtoneEventListener
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.example.smartclock.ui.component.viewmodel.RingtoneViewModel
import com.example.smartclock.ui.utils.ContextUtils
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ChooseRingtoneFragment :
    Hilt_ChooseRingtoneFragment<FragmentChooseRingtoneBinding>(),
    OnItemRingtoneEventListener {
    private val ringtoneViewModel: RingtoneViewModel by viewModels()
    /**
     * Scoped to the activity, so edits to the alarm remain after popBackStack returns to the
     * previous screen.
     */
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()

    private lateinit var defaultRingtoneAdapter: DefaultRingtoneAdapter
    private lateinit var defaultRingtoneLayoutManager: LinearLayoutManager
    /**
     * Created with the fragment and reused for every preview; playTheRingtone resets it before
     * each new source, and onDestroy releases it.
     */
    private val mediaPlayer: MediaPlayer = MediaPlayer()

    override fun getDataBinding(): FragmentChooseRingtoneBinding {
        return FragmentChooseRingtoneBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        super.addObservers()
        // LiveData also delivers its latest value on subscribe, so the list refills when the view
        // is recreated.
        ringtoneViewModel.defaultRingtones.observe(viewLifecycleOwner) {
            defaultRingtoneAdapter.updateData(it)
        }
        binding.seekbarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Setting progress in setUpSeekbarVolume reports fromUser as false, so loading the
                // stored volume does not write it back.
                if (fromUser){
                    alarmConfigViewModel.alarm.value!!.volume = progress
                    // Progress 0..100 becomes player gain 0..1 on both channels; for example, 40
                    // gives 0.4f.
                    mediaPlayer.setVolume(progress/100f,progress/100f)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun initData() {
        super.initData()
        ringtoneViewModel.getDefaultRingtones()
    }

    override fun initView() {
        super.initView()
        setMaxVolumeAsDefault()
        displayDefaultRingtones()
        setUpSeekbarVolume()
    }

    private fun setMaxVolumeAsDefault(){
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Raises the device music stream to its maximum without showing system UI (flags 0), so
        // the seekbar's player gain scales down from full stream volume.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
    }

    private fun setUpSeekbarVolume(){
        // Matches the /100f scale used in onProgressChanged; the stored volume is expected to lie
        // in 0..100.
        binding.seekbarVolume.max = 100
        binding.seekbarVolume.progress = alarmConfigViewModel.alarm.value!!.volume
    }

    private fun displayDefaultRingtones() {
        defaultRingtoneLayoutManager = LinearLayoutManager(requireContext())
        // The system default alarm URI is handed to the adapter as the initial selection;
        // updateDefaultURI replaces it later.
        val defaultURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString()
        defaultRingtoneAdapter =
            DefaultRingtoneAdapter(
                defaultURI,
                this,
            )
        binding.rcvDefaultSongs.apply {
            layoutManager = defaultRingtoneLayoutManager
            adapter = defaultRingtoneAdapter
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.layoutUserSong.setOnClickListener {
            checkStoragePermissions()
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // A ringtone counts as user-picked only when its author is non-empty and its duration is
        // non-zero; then its title is shown and its uri is marked in the list.
        if (alarmConfigViewModel.alarm.value!!.ringtone.author.isNotEmpty()
            && alarmConfigViewModel.alarm.value!!.ringtone.duration != 0L
        ) {
            binding.txtUserSong.text = alarmConfigViewModel.alarm.value!!.ringtone.title
            defaultRingtoneAdapter.updateDefaultURI(alarmConfigViewModel.alarm.value!!.ringtone.uri)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    override fun onItemRingtoneClick(ringtone: Ringtone) {
        playTheRingtone(ringtone)
        // Mutates the alarm object in place rather than setting a new value, so observers of alarm
        // are not notified.
        alarmConfigViewModel.alarm.value!!.ringtone = ringtone
        defaultRingtoneAdapter.updateDefaultURI(ringtone.uri)
    }

    private fun playTheRingtone(ringtone: Ringtone) {
        val uri = Uri.parse(ringtone.uri)
        try {
            mediaPlayer.apply {
                // Returns the player to idle, so setDataSource is legal after an earlier preview
                // or after stop in onStop.
                reset()
                setDataSource(requireContext(), uri)
                // Synchronous prepare, run on the main thread.
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ContextUtils.showToastLong(requireContext(), "Failed to play audio file!")
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the preview when the screen leaves view; the next click's reset makes the stopped
        // state usable.
        mediaPlayer.stop()
    }

    private fun checkStoragePermissions() {
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onForwardToSettings { scope, deniedList ->
                val message = "Grant storage access for selecting ringtones from files."
                // PermissionX calls this for permanently denied permissions, offering a dialog
                // that leads to app settings.
                scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    // Navigates only when both storage permissions are granted; otherwise a toast
                    // explains why.
                    findNavController().navigate(R.id.chooseRingtoneFromFilesFragment)
                } else {
                    ContextUtils.showToastLong(
                        requireContext(), "Cannot choose ringtone from files without storage read permission."
                    )
                }
            }
    }
}
