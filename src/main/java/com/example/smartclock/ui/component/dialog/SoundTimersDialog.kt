/*
 * Offers a sleep timer of off, 30, 60 or 90 minutes on a number picker and turns the choice into
 * an exact alarm that broadcasts to StopSleepMusicBroadcast. initView restores the last saved
 * index; Choose records in PlaybackViewModel whether a timer is on, saves the index, schedules or
 * cancels the alarm and closes the dialog. Scheduling and cancelling build the same PendingIntent,
 * so a new choice replaces the earlier alarm.
 */
package com.example.smartclock.ui.component.dialog

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.example.smartclock.Constants
import com.example.smartclock.R
import com.example.smartclock.databinding.DialogSoundTimerBinding
import com.example.smartclock.ui.component.broadcast.StopSleepMusicBroadcast
import com.example.smartclock.ui.component.viewmodel.PlaybackViewModel
import com.example.smartclock.ui.utils.SharedPreferencesExt
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseDialogBind

@AndroidEntryPoint(BaseDialogBind::class)
class SoundTimersDialog : Hilt_SoundTimersDialog<DialogSoundTimerBinding>() {

    /**
     * Filled in by Hilt injection; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var alarmManager: AlarmManager
    private val playbackViewModel by activityViewModels<PlaybackViewModel>()

    override fun getDataBinding(): DialogSoundTimerBinding {
        return DialogSoundTimerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, hence onCreate rather than initView.
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialogTheme)
    }

    override fun initView() {
        super.initView()

        //Set Number Picker
        val numbers = arrayOf("Off", "30 minutes", "60 minutes", "90 minutes")
        val numberPicker = getBinding().npTime
        numberPicker.minValue = 0
        numberPicker.maxValue = numbers.size - 1

        // The picker holds indices 0 to 3 and shows these labels instead, so the index, not the
        // minutes, is what gets saved and passed on.
        numberPicker.displayedValues = numbers
        numberPicker.value = SharedPreferencesExt.sleepMilestone

    }

    override fun addEvent() {
        super.addEvent()
        //Dismiss the dialog when user click cancel
        getBinding().btnCancel.setOnClickListener {
            dismiss()
        }


        getBinding().btnChoose.setOnClickListener {
            //Update timer state and schedule or cancel the stop broadcast
            val state = getBinding().npTime.value
            if (state != 0) {
                playbackViewModel.updateTimerState(true)
            } else {
                playbackViewModel.updateTimerState(false)
            }
            stopMusicService(state)
            dismiss()
        }
    }


    /**
     * Index 0 cancels; 1 to 3 add 30, 60 or 90 minutes, e.g. index 2 chosen at 22:15 fires at
     * 23:15.
     */
    private fun stopMusicService(state: Int) {
        val intent = Intent(
            requireActivity().applicationContext,
            StopSleepMusicBroadcast::class.java
        )
        // The action takes part in intent matching, so cancel only finds an alarm set with this
        // same action, component and request code.
        intent.action = "STOP_SLEEP_MUSIC_SERVICE"

        // Save chosen sleep timer option
        SharedPreferencesExt.sleepMilestone = state
        val calendar = Calendar.getInstance()
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for this request code and intent, and
        // AlarmManager replaces any alarm using it, so one stop alarm is pending at most.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            Constants.STOP_MUSIC_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        when (state) {
            0 -> {
                alarmManager.cancel(pendingIntent)
            }

            1 -> {
                calendar.add(Calendar.MINUTE, 30)
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }

            2 -> {
                calendar.add(Calendar.MINUTE, 60)
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }

            3 -> {
                calendar.add(Calendar.MINUTE, 90)
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }

            else -> {
                // The calendar is not advanced here, so any other index sets the alarm for the
                // current time.
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }
        }
    }

}
