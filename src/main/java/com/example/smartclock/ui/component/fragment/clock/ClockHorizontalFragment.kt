/*
 * Landscape clock screen that shows the theme's horizontal background and puts the clock fragment
 * for the theme type into its container. Vertical drags on an overlay view change the window
 * brightness. A drag uses three fields: the starting brightness, the Y where the touch began, and
 * a flag that is set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL.
 */
package com.example.smartclock.ui.component.fragment.clock

import android.provider.Settings
import android.view.MotionEvent
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.databinding.FragmentClockHorizontalBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.utils.EventLogger
import com.example.smartclock.ui.utils.ResourceUtils
import com.example.smartclock.ui.utils.SharedPreferencesExt
import kotlin.math.roundToInt

class ClockHorizontalFragment : BaseFragment<FragmentClockHorizontalBinding>() {
    /**
     * Starting level on the 0–255 scale. initView fills it from the system setting, and each new
     * drag replaces it with the window override if one exists.
     */
    private var initialBrightness: Int = 0
    private var initialTouchY: Float = 0f
    private var brightnessChangeInProgress: Boolean = false
    override fun getDataBinding(): FragmentClockHorizontalBinding {
        return FragmentClockHorizontalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        initialBrightness = getSystemBrightness()
        binding.imgBackground.setImageResource(ResourceUtils.horizontalBackgrounds[SharedPreferencesExt.currentTheme.backgroundId]!!)
        childFragmentManager.commit {
            setReorderingAllowed(true)
            // If the type is none of the three strings, no replace is added and the container
            // stays empty.
            when (SharedPreferencesExt.currentTheme.type) {
                "Flip" -> replace<FlipHorizontalFragment>(R.id.clockContainer)
                "Led" -> replace<LedHorizontalFragment>(R.id.clockContainer)
                "Analog" -> replace<AnalogFragment>(R.id.clockContainer)
            }
        }
    }


    // get system screen brightness
    private fun getSystemBrightness() = try {
        // Reads the global setting, which does not change when this fragment sets a brightness on
        // its own window. Falls back to 125 when the setting is missing.
        Settings.System.getInt(
            requireActivity().contentResolver, Settings.System.SCREEN_BRIGHTNESS
        )
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        125
    }

    //set screen brightness
    private fun setSystemBrightness(newBrightness: Int) {
        val lp = requireActivity().window.attributes
        // Window brightness is a fraction, so 255 maps to 1.0 and 128 to about 0.5. Reassigning
        // the attributes makes the window apply the new value. Only this window changes, not the
        // system setting.
        lp.screenBrightness = newBrightness.toFloat() / 255
        requireActivity().window.attributes = lp
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnRotateScreen.setOnClickListener {
            // Rotating here pops the back stack rather than navigating to a new destination.
            findNavController().popBackStack()
            EventLogger.logEvent("Home_Click_Rotation")
        }

        binding.brightnessChanger.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialTouchY = event.y
                    // A new drag starts from the brightness an earlier drag left on this window.
                    val windowBrightness = requireActivity().window.attributes.screenBrightness
                    // A negative value means the window has no override yet, so the value already
                    // held in initialBrightness is kept.
                    if (windowBrightness >= 0) initialBrightness = (windowBrightness * 255).roundToInt()
                    brightnessChangeInProgress = true
                    // Returning true claims the gesture, so the view keeps receiving the MOVE and
                    // UP events.
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Handle the ongoing touch event (e.g., update the UI)
                    if (brightnessChangeInProgress) {
                        val deltaY = event.y - initialTouchY
                        // Drag distance is taken as a fraction of view height on the 0–255 scale.
                        // On a 500 px view, dragging down 100 px gives 51, which lowers
                        // brightness; dragging up raises it. The result stays within 0–255.
                        val changingBrightness = (deltaY / v.height * 255).toInt()
                        val newBrightness = (initialBrightness - changingBrightness).coerceIn(0, 255)
                        setSystemBrightness(newBrightness)
                    }
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Handle the touch event completion
                    brightnessChangeInProgress = false
                    true
                }

                else -> false
            }
        }
    }
}
