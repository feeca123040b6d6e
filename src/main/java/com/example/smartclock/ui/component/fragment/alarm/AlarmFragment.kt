/*
 * Shows the saved alarms in a list and lets the user add, edit, duplicate, delete, enable or
 * disable them. Data comes from the activity-scoped MainViewModel: its alarmWithMissions flow
 * feeds the adapter and the empty-state image, and its LiveData drive the selection buttons and
 * the next-alarm text. User actions go back out as Activity starts carrying Moshi JSON extras, as
 * navigation to a delete dialog, or as view model updates. Turning an alarm on or off also
 * schedules or cancels an exact AlarmManager broadcast to AlarmBroadcast, keyed by the alarm's
 * broadcastId used as the PendingIntent request code.
 */
package com.example.smartclock.ui.component.fragment.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.AlarmWithMissions
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.FragmentAlarmBinding
import com.example.smartclock.databinding.LayoutPopUpAlarmBinding
import com.example.smartclock.ui.component.activity.QuickAlarmActivity
import com.example.smartclock.ui.component.activity.SetAlarmActivity
import com.example.smartclock.ui.component.adapter.AlarmAdapter
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemAlarmEventListener
import com.example.smartclock.ui.component.broadcast.AlarmBroadcast
import com.example.smartclock.ui.component.viewmodel.MainViewModel
import com.example.smartclock.ui.utils.EventLogger
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AlarmFragment : Hilt_AlarmFragment<FragmentAlarmBinding>(), OnItemAlarmEventListener {

    /**
     * Assigned in displayAlarmList during initView, and the flow collector and the delete button
     * both use it, so it must exist before the first list is emitted.
     */
    private lateinit var alarmAdapter: AlarmAdapter
    /**
     * Scoped to the host activity, so other fragments of that activity share the same alarm list,
     * selection state and next-alarm text.
     */
    private val alarmViewModel: MainViewModel by activityViewModels()
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * True while the two sub-buttons under the add button are expanded; only
     * showAllFloatingButtons and hideAllFloatingButtons change it, and handleFloatingAddButton
     * reads it to pick which one to call.
     */
    private var isShowing = false

    /**
     * Used by both setAlarm and cancelAlarm, which must build matching PendingIntents for a cancel
     * to reach an alarm scheduled earlier.
     */
    @Inject
    lateinit var alarmManager: AlarmManager

    /**
     * Turns an Alarm into the JSON string sent under the "alarm" and "alarmData" extras.
     */
    @Inject
    lateinit var moshiAlarmAdapter: JsonAdapter<Alarm>

    /**
     * Turns a mission list into the JSON string sent under the "missionList" and "missionData"
     * extras.
     */
    @Inject
    lateinit var moshiMissionListAdapter: JsonAdapter<List<Mission>>

    /**
     * Encodes the whole set of alarms to delete into the delete dialog's single argument.
     */
    @Inject
    lateinit var moshiAlarmsWithMissionAdapter: JsonAdapter<List<AlarmWithMissions>>

    @Inject
    lateinit var moshi: Moshi

    // Animation
    private lateinit var fabOpen: Animation
    private lateinit var fabClose: Animation
    private lateinit var fabRotateOpen: Animation
    private lateinit var fabRotateClose: Animation

    override fun getDataBinding(): FragmentAlarmBinding {
        return FragmentAlarmBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        loadBanner("ID_Banner_Alarm", binding.bannerAlarm)
        // The preference is read once per view creation, so changing it while this view exists has
        // no effect until the view is rebuilt.
        initNextAlarmNotificationVisibility()
        initAnimationForFloatingButton()
        alarmViewModel.updateCheckboxVisibility(false) // Ensure checkboxes are hidden initially
        displayAlarmList()
    }

    private fun initNextAlarmNotificationVisibility() {
        binding.txtEstimate.visibility =
            if (SharedPreferencesExt.nextAlarmNotification) View.VISIBLE else View.GONE
    }

    private fun displayAlarmList() {
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The fragment is passed as the adapter's item listener, so item clicks, long clicks,
        // option clicks and toggles come back to the overrides below.
        alarmAdapter = AlarmAdapter(this, requireActivity())
        binding.rcvAlarm.layoutManager = layoutManager
        binding.rcvAlarm.adapter = alarmAdapter
    }

    override fun addObservers() {
        super.addObservers()

        // Collects only while STARTED and starts again on each return to STARTED, so no UI updates
        // happen while the fragment is stopped. It is tied to the view, so a rebuilt view replaces
        // the collector instead of adding one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // buffer lets the view model keep emitting while this block updates views; each
                // emitted list replaces the adapter data in full and is also passed on to
                // estimateRemainingTime.
                alarmViewModel.alarmWithMissions.buffer().collect {
                    if (it.isEmpty()) {
                        binding.imgNoAlarm.visibility = View.VISIBLE
                    } else {
                        binding.imgNoAlarm.visibility = View.GONE
                    }
                    alarmAdapter.updateData(it)
                    alarmViewModel.estimateRemainingTime(it)
                }
            }
        }

        // Set to true by a long click on an item and to false by initView and the dismiss button.
        alarmViewModel.isCheckboxShow.observe(viewLifecycleOwner) { isShow ->
            binding.apply {
                if (isShow) {
                    btnDelete.visibility = View.VISIBLE
                    btnDismissSelect.visibility = View.VISIBLE
                } else {
                    btnDelete.visibility = View.GONE
                    btnDismissSelect.visibility = View.GONE
                }
            }
        }
        alarmViewModel.nearestAlarmText.observe(viewLifecycleOwner) {
            binding.txtEstimate.text = it
        }
    }

    /**
     * All four animations must be loaded before the first add-button click, because the show and
     * hide methods use these lateinit fields.
     */
    private fun initAnimationForFloatingButton() {
        fabOpen = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_from_bottom)
        fabClose = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_to_bottom)
        fabRotateOpen = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_rotate_open)
        fabRotateClose = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_rotate_close)
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnAdd.setOnClickListener {
            handleFloatingAddButton()
            EventLogger.logEvent("Alarm_Click_Button_Add")
        }
        binding.btnAlarmNormal.setOnClickListener {
            val intent = Intent(requireContext(), SetAlarmActivity::class.java).apply {
                // A default Alarm and an empty mission list are sent as JSON so that
                // SetAlarmActivity gets the same extras for a new alarm as it does for editing
                // one.
                putExtra("alarm", moshiAlarmAdapter.toJson(Alarm()))
                putExtra("missionList", moshiMissionListAdapter.toJson(listOf<Mission>()))
            }
            startActivity(intent)
            // Collapses the menu after launching, so it is closed when the user returns.
            hideAllFloatingButtons()
        }

        binding.btnDelete.setOnClickListener {
            // Only the items checked in the adapter are sent to the delete dialog.
            showDeleteSingleDialog(alarmAdapter.getSelectedAlarms())
        }

        binding.btnQuickAlarm.setOnClickListener {
            val intent = Intent(requireContext(), QuickAlarmActivity::class.java).apply {
                putExtra("alarm", moshiAlarmAdapter.toJson(Alarm()))
                putExtra("missionList", moshiMissionListAdapter.toJson(listOf<Mission>()))
            }
            startActivity(intent)
            hideAllFloatingButtons()
        }

        binding.btnDismissSelect.setOnClickListener {
            // The two buttons are also hidden directly, which is the same result the
            // isCheckboxShow observer gives when it receives false.
            alarmViewModel.updateCheckboxVisibility(false)
            binding.btnDelete.visibility = View.GONE
            binding.btnDismissSelect.visibility = View.GONE
        }
    }

    private fun handleFloatingAddButton() {
        if (isShowing) {
            hideAllFloatingButtons()
        } else {
            showAllFloatingButtons()
        }
    }

    private fun showAllFloatingButtons() {

        // The add button rotates open while the two option buttons and their labels animate in.
        binding.btnAdd.startAnimation(fabRotateOpen)

        // Hiển thị Quick Alarm button và text với animation
        binding.btnQuickAlarm.startAnimation(fabOpen)
        binding.txtQuickAlarm.startAnimation(fabOpen)
        // startAnimation does not change whether a view reacts to taps, so clickability is
        // switched here to match the visible state.
        binding.btnQuickAlarm.isClickable = true

        // Hiển thị Alarm Normal button và text với animation
        binding.btnAlarmNormal.startAnimation(fabOpen)
        binding.txtAlarmNormal.startAnimation(fabOpen)
        binding.btnAlarmNormal.isClickable = true

        // The overlay is visible only while the menu is open.
        binding.tempLayer.visibility = View.VISIBLE

        // Cập nhật trạng thái showing
        isShowing = true
    }

    private fun hideAllFloatingButtons() {
        // Animation xoay nút +
        binding.btnAdd.startAnimation(fabRotateClose)

        // Ẩn Quick Alarm button và text với animation
        binding.btnQuickAlarm.startAnimation(fabClose)
        binding.txtQuickAlarm.startAnimation(fabClose)
        binding.btnQuickAlarm.isClickable = false

        // Ẩn Alarm Normal button và text với animation
        binding.txtAlarmNormal.startAnimation(fabClose)
        binding.btnAlarmNormal.startAnimation(fabClose)
        binding.btnAlarmNormal.isClickable = false

        // Ẩn lớp phủ
        binding.tempLayer.visibility = View.GONE

        // Cập nhật trạng thái showing
        isShowing = false
    }

    /**
     * Sends the same extras as the popup's edit action, so a tap on an item opens that alarm for
     * editing.
     */
    override fun onItemAlarmClick(alarmWithMissions: AlarmWithMissions) {
        val intent = Intent(requireContext(), SetAlarmActivity::class.java).apply {
            putExtra("alarm", moshiAlarmAdapter.toJson(alarmWithMissions.alarm))
            putExtra(
                "missionList",
                moshiMissionListAdapter.toJson(alarmWithMissions.missions)
            )
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Ad lifecycle follows the fragment: resumed here, paused before super.onPause, destroyed
        // with the fragment rather than with its view.
        banner?.resumeAds()
    }

    override fun onPause() {
        banner?.pauseAds()
        super.onPause()
    }

    override fun onDestroy() {
        banner?.destroyAds()
        super.onDestroy()
    }

    override fun onItemAlarmLongClick() {
        // Enters selection mode; the observer of isCheckboxShow then shows the delete and dismiss
        // buttons.
        alarmViewModel.updateCheckboxVisibility(true)
    }

    override fun onOptionClick(view: View, alarmWithMissions: AlarmWithMissions) {
        // A new binding and PopupWindow are built on every option click and none is kept in a
        // field.
        val popupBinding = LayoutPopUpAlarmBinding.inflate(layoutInflater)
        val popup = PopupWindow(context)
        popup.contentView = popupBinding.root
        popup.isOutsideTouchable = true
        popup.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_pop_up_alarm
            )
        )
        // A drop-down already sits below the anchor, so the extra y offset pushes it down one more
        // anchor height; for a 48 px row the popup starts 48 px below the row's bottom edge.
        popup.showAsDropDown(view, 0, view.height)
        // ACTION_OUTSIDE reaches this listener because the popup is outside-touchable; returning
        // true consumes the touch after dismissing.
        popupBinding.root.setOnTouchListener { popUpView, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                popup.dismiss()
                true
            } else {
                false
            }
        }
        addEventsForPopup(popup, popupBinding, alarmWithMissions)
    }

    override fun onToggleAlarmClick(
        isAlarmEnabled: Boolean,
        alarmWithMissions: AlarmWithMissions
    ) {
        // The AlarmManager entry is changed first, and then the stored alarm is saved as a copy
        // with the new isEnabled value.
        if (isAlarmEnabled) {
            setAlarm(
                alarmWithMissions.alarm,
                alarmWithMissions.missions,
                alarmWithMissions.alarm.broadcastId.toInt()
            )
        } else {
            cancelAlarm(alarmWithMissions)
        }
        alarmViewModel.updateAlarm(alarmWithMissions.alarm.copy(isEnabled = isAlarmEnabled))
    }

    private fun addEventsForPopup(
        popup: PopupWindow,
        popupBinding: LayoutPopUpAlarmBinding,
        alarmWithMissions: AlarmWithMissions
    ) {
        popupBinding.btnDelete.setOnClickListener {
            EventLogger.logEvent("Alarm_Click_Delete")
            // Deletion from the popup uses the same dialog as multi-select, with a one-item list.
            showDeleteSingleDialog(listOf(alarmWithMissions))
            popup.dismiss()
        }
        popupBinding.btnEdit.setOnClickListener {
            EventLogger.logEvent("Alarm_Click_Edit")
            val intent = Intent(requireContext(), SetAlarmActivity::class.java).apply {
                putExtra("alarm", moshiAlarmAdapter.toJson(alarmWithMissions.alarm))
                putExtra(
                    "missionList",
                    moshiMissionListAdapter.toJson(alarmWithMissions.missions)
                )
            }
            startActivity(intent)
        }
        popupBinding.btnDuplicate.setOnClickListener {
            EventLogger.logEvent("Alarm_Click_Duplicate")
            // The view model passes back the new alarm and its missions, which are scheduled under
            // the new alarm's own broadcastId.
            alarmViewModel.duplicateAlarm(alarmWithMissions) { newAlarm, missions ->
                setAlarm(newAlarm, missions, newAlarm.broadcastId.toInt())
            }
            popup.dismiss()
        }
    }

    /**
     * Used both for one alarm from the popup and for the checked alarms in selection mode; the
     * dialog receives them as one JSON argument.
     */
    private fun showDeleteSingleDialog(alarmsWithMissions: List<AlarmWithMissions>) {
        // Convert the list of alarms with missions to a JSON string
        val alarmWithMissionsJson = moshiAlarmsWithMissionAdapter.toJson(alarmsWithMissions)

        // Prepare the arguments bundle
        val args = bundleOf("alarmsWithMissions" to alarmWithMissionsJson)

        // Navigate to the delete single dialog fragment with the arguments
        findNavController().navigate(R.id.deleteSingleDialog, args)
    }


    private fun cancelAlarm(alarmWithMissions: AlarmWithMissions) {
        // AlarmManager matches PendingIntents by target component and request code, not by extras,
        // so this intent only has to target AlarmBroadcast and use the same broadcastId as
        // setAlarm.
        val intent = Intent(requireContext().applicationContext, AlarmBroadcast::class.java).apply {
            putExtra("alarmData", moshiAlarmAdapter.toJson(alarmWithMissions.alarm))
            putExtra(
                "missionData",
                moshiMissionListAdapter.toJson(alarmWithMissions.missions)
            )
        }
        val pendingIntent =
            PendingIntent.getBroadcast(
                requireContext().applicationContext,
                alarmWithMissions.alarm.broadcastId.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Schedules only the next occurrence of the alarm's hour and minute; the extras carry the
     * alarm and missions as JSON for AlarmBroadcast.
     */
    fun setAlarm(alarm: Alarm, missions: List<Mission>, broadcastId: Int) {
        val calendarAlarm = Calendar.getInstance()
        // Starts from today's date in the default time zone with the alarm's hour and minute and
        // seconds set to zero; the millisecond field keeps the value from getInstance.
        calendarAlarm.apply {
            set(Calendar.HOUR_OF_DAY, alarm.hour)
            set(Calendar.MINUTE, alarm.minute)
            set(Calendar.SECOND, 0)
        }
        val calendarNow = Calendar.getInstance()
        // A minute equal to now counts as passed: at 14:30 an alarm for 14:30 moves to tomorrow,
        // while 14:31 stays today.
        if (alarm.hour == calendarNow.get(Calendar.HOUR_OF_DAY)) {
            if (alarm.minute <= calendarNow.get(Calendar.MINUTE)) {
                calendarAlarm.add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        // An earlier hour always moves to the next day; at 14:30 an alarm for 09:00 fires
        // tomorrow, and the Calendar handles month and year rollover.
        if (alarm.hour < calendarNow.get(Calendar.HOUR_OF_DAY)) {
            calendarAlarm.add(Calendar.DAY_OF_YEAR, 1)
        }

        val intent = Intent(requireContext().applicationContext, AlarmBroadcast::class.java).apply {
            putExtra("alarmData", moshiAlarmAdapter.toJson(alarm))
            putExtra("missionData", moshiMissionListAdapter.toJson(missions))
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so rescheduling an alarm updates its entry instead of creating a second
        // one.
        val pendingIntent =
            PendingIntent.getBroadcast(
                requireContext().applicationContext,
                broadcastId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // RTC_WAKEUP with an exact, idle-allowed alarm fires at the wall-clock time even when the
        // device is asleep or dozing; it is a single shot.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendarAlarm.timeInMillis,
            pendingIntent
        )
    }
}
