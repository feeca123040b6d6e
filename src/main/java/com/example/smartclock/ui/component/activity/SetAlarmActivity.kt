/*
 * Hosts a navigation graph of alarm-setup screens. It seeds AlarmConfigViewModel with an alarm and
 * a mission list, both decoded from the JSON string extras "alarm" and "missionList" on the
 * launching intent. Creating the activity also starts loading an interstitial ad. Back presses
 * move back through the graph, and the activity closes only from the graph's start destination.
 */
package com.example.smartclock.ui.component.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.ActivitySetAlarmBinding
import com.example.smartclock.ui.component.viewmodel.AlarmConfigViewModel
import com.proxglobal.ads.AdsUtils
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import com.example.smartclock.ui.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class SetAlarmActivity : Hilt_SetAlarmActivity<ActivitySetAlarmBinding>() {

    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private val alarmConfigViewModel by viewModels<AlarmConfigViewModel>()

    @Inject
    lateinit var moshiAlarmAdapter: JsonAdapter<Alarm>

    @Inject
    lateinit var moshiMissionListAdapter: JsonAdapter<List<Mission>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadInterAds()
    }

    private fun loadInterAds() {
        AdsUtils.loadInterstitialAds(this, "ID_Inter_Set_Alarm", null)
    }

    override fun getViewBinding(): ActivitySetAlarmBinding {
        return ActivitySetAlarmBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The cast throws ClassCastException if the nav_host_setup_alarm container does not hold a
        // NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_setup_alarm) as NavHostFragment
        navController = navHostFragment.findNavController()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Both extras are required. A missing extra, or JSON that decodes to null, throws
        // NullPointerException through the !! operators before the view model is updated.
        val alarm = moshiAlarmAdapter.fromJson(intent.getStringExtra("alarm")!!)!!
        val missionList = moshiMissionListAdapter.fromJson(intent.getStringExtra("missionList")!!)!!
        Timber.d(intent.getStringExtra("alarm")!!)
        Timber.d(intent.getStringExtra("missionList")!!)
        // The alarm and the mission list go into the view model as separate updates, using the
        // objects decoded above.
        alarmConfigViewModel.updateAlarm(alarm)
        alarmConfigViewModel.updateMission(missionList)
    }

    override fun onBackPressed() {
        // A null current destination compares unequal to the start id. In that case the back press
        // tries popBackStack instead of closing the activity.
        val isAtStartDestination =
            (navController.currentDestination?.id == navController.graph.startDestination)
        if (!isAtStartDestination) {
            // Pop the back stack
            navController.popBackStack()
        } else {
            // Finish the activity
            super.onBackPressed()
        }
    }
}
