/*
 * Shows a firing alarm over the lock screen and passes its data to the screens hosted in
 * nav_host_alarm_execute. initView decodes the alarm and its missions from the launching intent's
 * JSON extras. onCreate then posts them to AlarmConfigViewModel, so initView must have run by that
 * point. A one-time alarm is disabled through MainViewModel as soon as it is decoded.
 */
package com.example.smartclock.ui.component.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.ActivityAlarmExecuteBinding
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.example.smartclock.ui.component.viewmodel.MainViewModel
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class AlarmExecuteActivity() : Hilt_AlarmExecuteActivity<ActivityAlarmExecuteBinding>() {
    /**
     * Both view models are scoped to this activity and are created on first access.
     */
    private val alarmViewModel: MainViewModel by viewModels()
    private val alarmConfigViewModel: AlarmConfigViewModel by viewModels()

    @Inject
    lateinit var moshiAdapterForAlarm: JsonAdapter<Alarm>

    @Inject
    lateinit var moshiAdapterForListMission: JsonAdapter<List<Mission>>

    /**
     * These are set only in initView from the intent, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var alarm : Alarm
    private lateinit var missions : List<Mission>
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    override fun getViewBinding(): ActivityAlarmExecuteBinding {
        return ActivityAlarmExecuteBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // postValue hands the value over on the main thread later, so observers see it only after
        // the current main-thread work finishes.
        alarmConfigViewModel.alarm.postValue(alarm)
        alarmConfigViewModel.missions.postValue(missions)

        window.apply {
            // Thiết lập hiển thị phía trên màn hình khóa
            addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            // Turns the screen on and keeps it lit while the alarm is on screen.
            addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // This flag lets statusBarColor take effect, and the layout-fullscreen flag lets
            // content draw beneath the now transparent status bar.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Thiết lập thanh trạng thái trong suốt
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }

        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()


        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_alarm_execute) as NavHostFragment
        navController = navHostFragment.findNavController()

        // Both extras hold JSON. A missing extra or a null parse result makes the !! below throw,
        // and the activity then fails to start.
        val alarmStr = intent.getStringExtra("alarmData")
        val missionStr = intent.getStringExtra("missionData")

        alarm = alarmStr?.let { moshiAdapterForAlarm.fromJson(it) }!!
        missions = missionStr?.let {
            moshiAdapterForListMission.fromJson(it)
        }!!

        // A one-time alarm is switched off once it has fired
        if(alarm.isSingularAlarm()) alarmViewModel.updateAlarm(alarm.copy(isEnabled = false))
    }





}
