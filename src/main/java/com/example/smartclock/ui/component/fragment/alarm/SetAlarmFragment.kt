/*
 * Edits one alarm held in a view model shared across the activity and, on confirmation, saves it
 * and schedules it with the system alarm service. The pickers, label field, vibration switch and
 * repeat-day list write straight into the alarm object inside alarmConfigViewModel.alarm.
 * Observers on that LiveData and on the missions LiveData push values back into the views and
 * adapters. Pressing Set Alarm runs a chain: missing permissions are requested, then an
 * interstitial ad is shown, and when it closes or fails the alarm and its missions are stored
 * through MainViewModel. If the alarm is enabled, an exact wake-up broadcast is also set before
 * the activity finishes.
 */
package com.example.smartclock.ui.component.fragment.alarm

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.NoneMission
import com.example.smartclock.databinding.FragmentSetAlarmBinding
import com.example.smartclock.helper.AlarmHelper
import com.example.smartclock.ui.component.adapter.ActiveMissionAdapter
import com.example.smartclock.ui.component.adapter.DayOfWeekAdapter
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemMissionEventListener
import com.example.smartclock.ui.component.broadcast.AlarmBroadcast
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.example.smartclock.ui.component.viewmodel.MainViewModel
import com.example.smartclock.ui.utils.ContextUtils
import com.example.smartclock.ui.utils.EventLogger
import com.google.ads.pro.callback.ShowAdsCallback
import com.proxglobal.ads.AdsUtils
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseFragment

/**
 * Implements OnItemMissionEventListener so the mission adapter can report taps, add requests and
 * deletions back to this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class SetAlarmFragment : Hilt_SetAlarmFragment<FragmentSetAlarmBinding>(), OnItemMissionEventListener {
    /**
     * Scoped to the activity, so other fragments of the same activity see and edit the same alarm
     * and missions objects.
     */
    private val alarmConfigViewModel: AlarmConfigViewModel by activityViewModels()
    /**
     * Scoped to this fragment and used only to persist the alarm together with its missions.
     */
    private val alarmViewModel : MainViewModel by viewModels()
    private lateinit var repeatDaysLayoutManager: LinearLayoutManager
    private lateinit var missionLayoutManager: LinearLayoutManager
    private lateinit var dayOfWeekAdapter: DayOfWeekAdapter
    private lateinit var activeMissionAdapter: ActiveMissionAdapter
    private lateinit var alarmManager: AlarmManager
    /**
     * Holds the pending intent from the most recent scheduling call; each call overwrites it.
     */
    private lateinit var pendingIntent: PendingIntent
    /**
     * Seven flags, one per day. All true means repeat every day and all false means a one-time
     * alarm. They are compared by value with the adapter's list.
     */
    private val sampleFullWeek = List(7){true}
    private val sampleOneTime = List(7){false}
    /**
     * Its result callback does not look at which permissions were granted and always moves on to
     * showing the ad.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Keeps the Everyday button and alarm.repeatDays in step with the day list when items change;
     * insertions and removals are ignored.
     */
    private  val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateEveryDayButtonUI()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            updateEveryDayButtonUI()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {

        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {

        }
    }

    override fun initView() {
        // The alarm manager is fetched here so the later scheduling step can use it.
        alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        super.initView()
        displayTimeUI()
        displayActiveMissionsUI()
        displayRepeatDaysUI()

        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                showInterAds()
            }
    }

    private fun displayActiveMissionsUI() {
        // The layout manager and adapter are created here because the missions observer and click
        // handlers use activeMissionAdapter.
        missionLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        activeMissionAdapter = ActiveMissionAdapter(this)
        binding.rcvMission.layoutManager = missionLayoutManager
        binding.rcvMission.adapter = activeMissionAdapter
    }

    override fun addObservers() {
        super.addObservers()
        // Each new missions list is copied, and a placeholder Mission with ids 0 wrapping
        // NoneMission is appended. The adapter therefore always shows one extra item after the
        // real missions, while the LiveData list itself is left unchanged.
        alarmConfigViewModel.missions.observe(viewLifecycleOwner){
            missions->
            activeMissionAdapter.updateData(ArrayList<Mission>().apply {
                addAll(missions)
                this.add(Mission(0,0, NoneMission()))
            })
        }

        alarmConfigViewModel.alarm.observe(viewLifecycleOwner){
            alarm ->
            binding.txtRingtoneTitle.text = alarm.ringtone.title
            // The days are copied into a new list, so the adapter does not hold the alarm's own
            // list instance.
            dayOfWeekAdapter.updateData(ArrayList<Boolean>().apply {
                addAll(alarm.repeatDays)
            })
        }

    }

    override fun addEvent() {
        super.addEvent()
        onHourAndMinuteChange()

        binding.btnSetAlarm.setOnClickListener {
            EventLogger.logEvent("Alarm_Click_Set_alarm")
            checkSystemAlertWindowPermission()
        }

        binding.edtLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Writes the trimmed label into the current alarm object in place without setting
                // a new LiveData value, so no observer fires. A null alarm is skipped.
                alarmConfigViewModel.alarm.value?.apply { label = s.toString().trim() }
            }

        })

        binding.edtLabel.setOnClickListener {
            EventLogger.logEvent("Alarm_Click_Label")
        }
        binding.swVibration.setOnClickListener {
            EventLogger.logEvent("Alarm_Click_Vibration")
        }
        binding.txtRingtoneTitle.setOnClickListener {
            findNavController().navigate(R.id.chooseRingtoneFragment)
            EventLogger.logEvent("Alarm_Click_Ringtone")
        }
        binding.btnBack.setOnClickListener {
            requireActivity().finish()
        }
        // Toggles between all seven days and none. If every day is set, it clears them. Otherwise,
        // including a partial choice such as two days, it sets all seven. The resulting list is
        // then stored in the alarm.
        binding.btnEveryday.setOnClickListener {

            if(dayOfWeekAdapter.repeatDays == sampleFullWeek){
                dayOfWeekAdapter.updateData(sampleOneTime)

            }else{
                dayOfWeekAdapter.updateData(sampleFullWeek)
                EventLogger.logEvent("Alarm_Click_Repeat")

            }
            alarmConfigViewModel.alarm.value!!.repeatDays = dayOfWeekAdapter.repeatDays
        }


        // Updates the flag in place on the alarm; the LiveData value is not replaced.
        binding.swVibration.setOnToggledListener { _, isOn ->
            alarmConfigViewModel.alarm.value!!.isVibrationEnabled = isOn
        }

    }


    /**
     * Builds the permission list for the running Android version, keeps only those not yet granted
     * and asks for them in one request. On Android 13, for example, the list is overlay, schedule
     * exact alarm and notifications. If nothing is pending, it goes straight to the ad.
     */
    private fun checkSystemAlertWindowPermission(){

        val listRequiredPerm = mutableListOf<String>()
        listRequiredPerm.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            listRequiredPerm.add(Manifest.permission.SCHEDULE_EXACT_ALARM)
        else listRequiredPerm.add(Manifest.permission.USE_EXACT_ALARM)
        // Posting notifications is a runtime permission from Android 13.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            listRequiredPerm.add(Manifest.permission.POST_NOTIFICATIONS)


        val permissionPending = listRequiredPerm.filter { ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) != PackageManager.PERMISSION_GRANTED }

        if(permissionPending.isNotEmpty()){
            requestPermissionLauncher.launch(permissionPending.toTypedArray())
        }else{
            showInterAds()
        }
    }

    /**
     * Both the failure and closed callbacks do the same work: save and schedule, show the
     * AlarmHelper.getRemainingTime text for an enabled alarm, then finish the activity. The alarm
     * is saved whether or not an ad appears.
     */
    private fun showInterAds() {
        AdsUtils.showInterstitialAds(
            requireActivity(),
            "ID_Inter_Set_Alarm",
            object : ShowAdsCallback() {
                override fun onShowFailed(error: String?) {
                    super.onShowFailed(error)
                    setAlarm()
                    val alarm = alarmConfigViewModel.alarm.value!!
                    if(alarm.isEnabled){
                        ContextUtils.showToastLong(requireContext(),AlarmHelper.getRemainingTime(alarm))
                    }
                    requireActivity().finish()

                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    setAlarm()
                    val alarm = alarmConfigViewModel.alarm.value!!
                    if(alarm.isEnabled){
                        ContextUtils.showToastLong(requireContext(),AlarmHelper.getRemainingTime(alarm))
                    }
                    requireActivity().finish()
                }
            }
        )
    }

    /**
     * Picks the next occurrence of the chosen hour and minute. It uses today unless that time has
     * already been reached, in which case it uses tomorrow. Example at 14:30: 14:30, 14:10 and
     * 09:00 move to tomorrow, while 14:31 and 18:00 stay today.
     */
    private fun setAlarm(){

        val calendar = Calendar.getInstance()
        val hour = alarmConfigViewModel.alarm.value!!.hour
        val minute = alarmConfigViewModel.alarm.value!!.minute
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }

        val nowCalendar = Calendar.getInstance()
        val nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY)
        val nowMinute = nowCalendar.get(Calendar.MINUTE)

        if(hour == nowHour && minute <= nowMinute){
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        if(hour < nowHour){
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        //update broadcastID
        val broadcastID = System.currentTimeMillis() % 1000000000
        // Only an alarm whose id is still 0 gets a new id, derived from the current time in
        // milliseconds modulo one billion. An existing alarm keeps its id, so its pending intent
        // request code stays the same. Values below one billion fit in an Int, so the later toInt
        // keeps them intact.
        if(alarmConfigViewModel.alarm.value!!.broadcastId == 0L){
            alarmConfigViewModel.alarm.value!!.broadcastId = broadcastID
        }



        val alarmToAdd = alarmConfigViewModel.alarm.value!!
        val missionsToAdd = alarmConfigViewModel.missions.value!!
        // Scheduling waits for the save callback and uses the alarm it returns. A disabled alarm
        // is stored but not scheduled, and the calendar computed above is captured by the
        // callback.
        alarmViewModel.addAlarmWithMissions(alarmToAdd,missionsToAdd){
                alarmWithMissions ->
            if(alarmWithMissions.alarm.isEnabled){
                setAlarm(calendar.timeInMillis, alarmWithMissions.alarm, alarmWithMissions.missions,
                    alarmWithMissions.alarm.broadcastId.toInt()
                )
            }
        }
    }

    /**
     * The alarm and missions travel in the intent as JSON produced by the injected Moshi adapters.
     * Reusing the broadcast id as request code with FLAG_UPDATE_CURRENT makes a repeat scheduling
     * of the same alarm update the existing pending intent's extras and replace its earlier alarm
     * rather than add a second one.
     */
    private fun setAlarm(time : Long, newAlarm : Alarm, missions : List<Mission>, broadcastID : Int){

        val intent = Intent(requireContext().applicationContext, AlarmBroadcast::class.java).apply {
            this.putExtra("alarmData", moshiAdapterForAlarm.toJson(newAlarm))
            this.putExtra("missionData", moshiAdapterForListMission.toJson(missions))
        }

        pendingIntent = PendingIntent.getBroadcast(requireContext().applicationContext, broadcastID, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device, and the allow-while-idle
        // variant can still fire while the device is idle in Doze.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)

    }

    /**
     * Picker values are written into the alarm in place, and these are the hour and minute that
     * setAlarm reads.
     */
    private fun onHourAndMinuteChange() {
        binding.npHour.setOnValueChangedListener { picker, oldVal, newVal ->
            alarmConfigViewModel.alarm.value!!.hour = newVal
        }
        binding.npMinute.setOnValueChangedListener { picker, oldVal, newVal ->
           alarmConfigViewModel.alarm.value!!.minute = newVal
        }
    }

     private fun displayRepeatDaysUI() {
         repeatDaysLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
         dayOfWeekAdapter = DayOfWeekAdapter()
         // Registering the observer lets change notifications from the day adapter refresh the
         // Everyday button.
         dayOfWeekAdapter.registerAdapterDataObserver(observer)
         binding.rcvRepeatDays.layoutManager = repeatDaysLayoutManager
         binding.rcvRepeatDays.adapter = dayOfWeekAdapter
    }

    private fun displayTimeUI() {
        // Runs on every alarm emission. If the TextWatcher is already attached, setting the label
        // text fires it, and it writes the same trimmed text back.
        alarmConfigViewModel.alarm.observe(viewLifecycleOwner){alarm ->
            binding.npHour.value = alarm.hour
            binding.npMinute.value = alarm.minute
            binding.edtLabel.setText(alarm.label)
            binding.swVibration.isOn = alarm.isVibrationEnabled
        }
    }

    override fun getDataBinding(): FragmentSetAlarmBinding {
        return FragmentSetAlarmBinding.inflate(layoutInflater)
    }

    /**
     * Injected serializers used to turn the alarm and mission list into intent extras.
     */
    @Inject
    lateinit var moshiAdapterForAlarm : JsonAdapter<Alarm>

    @Inject
    lateinit var moshiAdapterForListMission : JsonAdapter<List<Mission>>

    override fun onItemMissionClick(mission: Mission) {
        // postValue delivers the mission on the main thread later, so tempMission may not be
        // updated yet at the moment navigation is requested.
        alarmConfigViewModel.tempMission.postValue(mission)
        findNavController().navigate(R.id.setupLevelFragment)
    }

    override fun onAddMissionClick() {
        EventLogger.logEvent("Alarm_Add_Mission")
        // With no missions yet, the user goes to the mission list; once any mission exists, the
        // purchase sheet opens instead.
        if(alarmConfigViewModel.missions.value.isNullOrEmpty()){
            findNavController().navigate(R.id.action_setAlarmFragment_to_allMissionFragment)
        }else{
            findNavController().navigate(R.id.inAppPurchaseBottomSheet)
        }

    }

    override fun onMissionDelete(mission: Mission) {
        // Posts a copy without the mission and leaves the old list object untouched. remove drops
        // only the first entry equal to the given mission.
        alarmConfigViewModel.missions.postValue(ArrayList<Mission>().apply {
            addAll(alarmConfigViewModel.missions.value!!)
            this.remove(mission)
        })
    }


    private fun updateEveryDayButtonUI(){
        // Both branches store the adapter's current days in the alarm. Only the styling differs,
        // and the button is highlighted only when all seven days are set.
        if(dayOfWeekAdapter.repeatDays != sampleFullWeek) {
            binding.btnEveryday.setBackgroundResource(R.drawable.bg_dayofweek_inactive)
            binding.btnEveryday.setTextColor(resources.getColor(R.color.white))
            alarmConfigViewModel.alarm.value!!.repeatDays = dayOfWeekAdapter.repeatDays
        }else {
            binding.btnEveryday.setBackgroundResource(R.drawable.bg_dayofweek_active)
            binding.btnEveryday.setTextColor(resources.getColor(R.color.black))
            alarmConfigViewModel.alarm.value!!.repeatDays = dayOfWeekAdapter.repeatDays
        }

    }


}
