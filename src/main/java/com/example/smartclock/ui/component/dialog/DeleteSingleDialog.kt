/*
 * Confirms deletion of a batch of alarms handed in as JSON, removing them through the
 * activity-scoped MainViewModel and cancelling their scheduled broadcasts. initView decodes the
 * "alarmsWithMissions" argument into alarmsWithMissions, which the confirm handler reads, so
 * initView must run before any confirm click. On confirm, the rows are deleted, the broadcasts of
 * enabled alarms are cancelled, checkbox visibility is switched off and the dialog closes; cancel
 * just closes it.
 */
package com.example.smartclock.ui.component.dialog

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.AlarmWithMissions
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.DialogDeleteSingleBinding
import com.example.smartclock.ui.component.broadcast.AlarmBroadcast
import com.example.smartclock.ui.component.viewmodel.MainViewModel
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class DeleteSingleDialog : Hilt_DeleteSingleDialog<DialogDeleteSingleBinding>() {
    @Inject
    lateinit var alarmManager: AlarmManager

    @Inject
    lateinit var moshiAlarmsWithMissionAdapter: JsonAdapter<List<AlarmWithMissions>>

    @Inject
    lateinit var moshiAlarmAdapter: JsonAdapter<Alarm>

    @Inject
    lateinit var moshiMissionListAdapter: JsonAdapter<List<Mission>>

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var alarmsWithMissions: List<AlarmWithMissions>
    private val alarmViewModel: MainViewModel by activityViewModels()
    override fun getDataBinding() =
        DialogDeleteSingleBinding.inflate(
            layoutInflater
        )

    override fun addEvent() {
        super.addEvent()
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // Cancellation below works from this in-memory list, so it does not depend on the rows
            // still existing after deletion.
            alarmViewModel.deleteAlarmList(alarmsWithMissions)
            cancelAlarms(alarmsWithMissions)
            alarmViewModel.updateCheckboxVisibility(false)
            dismiss()
        }
    }

    override fun initView() {
        super.initView()
        // If parsing yields null, the !! throws and the dialog fails to open.
        alarmsWithMissions = moshiAlarmsWithMissionAdapter.fromJson(
            requireArguments().getString(
                "alarmsWithMissions",
                ""
            )
        )!!
    }

    /**
     * Cancels the scheduled broadcasts of the enabled alarms in the provided list.
     *
     * @param selectedAlarms The list of selected alarms to cancel.
     */
    private fun cancelAlarms(selectedAlarms: List<AlarmWithMissions>) {
        selectedAlarms.forEach {
            // Only enabled alarms have their broadcast cancelled; disabled ones are skipped.
            if (it.alarm.isEnabled) {
                val intent = Intent(requireContext().applicationContext, AlarmBroadcast::class.java)
                intent.putExtra("alarmData", moshiAlarmAdapter.toJson(it.alarm))
                intent.putExtra("missionData", moshiMissionListAdapter.toJson(it.missions))

                // AlarmManager.cancel matches by request code plus Intent.filterEquals, which
                // ignores extras, so broadcastId must equal the request code used when scheduling.
                val alarmPendingIntent = PendingIntent.getBroadcast(
                    requireContext().applicationContext,
                    it.alarm.broadcastId.toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.cancel(alarmPendingIntent)

            }
        }
    }
}
