/*
 * Runs a shake mission. It decodes a Mission from the fragment arguments, shows the required shake
 * count, and routes accelerometer events through a ShakeDetector whose running count drives the
 * on-screen remainder. Once the count reaches the target, it navigates to the completed-alarm
 * screen and passes the preview flag along. The detector listens only between onResume and
 * onPause, and onResume relies on setUpShakingSensor having already set the manager and detector.
 */
package com.example.smartclock.ui.component.mission

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.ShakeMission
import com.example.smartclock.databinding.FragmentShakingMissionBinding
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ShakingFragment : Hilt_ShakingFragment<FragmentShakingMissionBinding>() {

    @Inject
    lateinit var moshiMissionAdapter: JsonAdapter<Mission>

    private var mAccelerometer: Sensor? = null
    private var mSensorManager: SensorManager? = null
    private lateinit var mShakeDetector: ShakeDetector
    lateinit var missionInfo: ShakeMission
    private lateinit var mission: Mission
    private var isPreview: Boolean = false

    override fun getDataBinding(): FragmentShakingMissionBinding {
        return FragmentShakingMissionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadMissionInfo()
        setUpShakingSensor()
    }

    override fun addEvent() {
        super.addEvent()
        binding.toolbarMission.btCloseMission.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setUpShakingSensor() {
        // If the fragment has no context here, the manager stays null and the forced unwrap in
        // onResume throws.
        mSensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        mAccelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mShakeDetector = ShakeDetector()
        mShakeDetector.setOnShakeListener(object : ShakeDetector.OnShakeListener {
            override fun onShake(count: Int) {
                handleShakeEvent(count)
            }
        })
    }

    private fun loadMissionInfo() {
        val json = requireArguments().getString("mission", "")
        // The "mission" argument must hold Mission JSON whose missionInfo is a ShakeMission, or
        // the cast below throws.
        mission = moshiMissionAdapter.fromJson(json)!!
        missionInfo = mission.missionInfo as ShakeMission
        isPreview = requireArguments().getBoolean("isPreview", false)
        binding.txtTimeCount.text = "${missionInfo.numberOfShake} times"
    }

    private fun handleShakeEvent(count: Int) {
        Log.d("TAG", "handleShakeEvent: ${count}")
        // Completion needs the count to equal the target exactly; with a target of 10 and a count
        // of 7, the text shows "3 times".
        if (count == missionInfo.numberOfShake) {
            findNavController().navigate(R.id.completedAlarmFragment, bundleOf("isPreview" to isPreview))
        }
        else binding.txtTimeCount.text = "${missionInfo.numberOfShake - count} times"
    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_UI delivers readings at a rate suited to UI updates rather than the fastest
        // available.
        mSensorManager!!.registerListener(
            mShakeDetector,
            mAccelerometer,
            SensorManager.SENSOR_DELAY_UI
        );
    }

    override fun onPause() {
        // Unregistering before super.onPause stops shake events, and the navigation they trigger,
        // while the fragment is paused.
        mSensorManager!!.unregisterListener(mShakeDetector);
        super.onPause();
    }
}
