/*
 * Builds the home screen: a ViewPager2 of three pages (clock, stopwatch, countdown) linked to a
 * TabLayout. Page selection and ScreenStateViewModel state flow both ways. Selecting a page stores
 * its position in the view model, and stored positions move the pager. The stored main-UI flag
 * shows or hides the tabs. Each resume reads a PushUpdate config from Hawk and may show a required
 * or optional update dialog when this build's version code is listed.
 */
package com.example.smartclock.ui.component.fragment.home

import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.example.music.ui.dialog.DialogPushUpdateNoRequire
import com.example.music.ui.dialog.DialogPushUpdateRequire
import com.example.smartclock.BuildConfig
import com.example.smartclock.Constants
import com.example.smartclock.data.config.PushUpdate
import com.example.smartclock.databinding.FragmentHomeBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.fragment.home.pageradapter.HomeVerticalPagerAdapter
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.utils.AppUtils
import com.example.smartclock.ui.utils.EventLogger
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity that use
     * activityViewModels, such as LedVerticalFragment.
     */
    private val screenStateViewModel : ScreenStateViewModel by activityViewModels()

    override fun initView() {
        super.initView()
        binding.viewPager.adapter = HomeVerticalPagerAdapter(childFragmentManager, lifecycle)

        val tabLayout = binding.tabLayout
        val viewPager2 = binding.viewPager

        // Tab titles are chosen by page index; an index above 2 would get a tab with no text.
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager2,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> tab.text = "Clock"
                    1 -> tab.text = "Stopwatch"
                    2 -> tab.text = "Countdown"
                }
            }
        )

        tabLayoutMediator.attach()

        // log stopwatch/countdown page clicks and sync the selected position
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when(position){
                    1 -> {
                        EventLogger.logEvent("Home_Click_Stopwatch")
                        // A null value, meaning nothing is stored yet, or true leaves the flag
                        // alone; only a known false triggers updateMainUIShow, so moving to these
                        // pages does so only while the main UI is hidden.
                        val isShow = screenStateViewModel.isMainUIShow().value
                        if (isShow != null && isShow == false){
                            screenStateViewModel.updateMainUIShow()
                        }
                    }
                    2 -> {
                        EventLogger.logEvent("Home_Click_Countdown")
                        val isShow = screenStateViewModel.isMainUIShow().value
                        if (isShow != null && isShow == false){
                            screenStateViewModel.updateMainUIShow()
                        }
                    }
                }
                // Runs for every page, including page 0, which only records its position.
                screenStateViewModel.updatePosition(position)
            }
        })

    }

    override fun addObservers() {
        super.addObservers()
        // The inequality check skips setCurrentItem when the stored position already matches, as
        // it does after this pager's own callback stored it. Jumps are made without smooth
        // scrolling.
        screenStateViewModel.currentPosition.observe(viewLifecycleOwner) { position ->
            if (binding.viewPager.currentItem != position) {
                binding.viewPager.setCurrentItem(position, false)
            }
        }

        screenStateViewModel.isMainUIShow().observe(viewLifecycleOwner){
            binding.tabLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun getDataBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        checkPushUpdate()
    }

    /**
     * count belongs to this instance and starts at 0 again when the fragment is recreated.
     * isShowPopupUpdate lives in the companion object, shared by all instances, and here it only
     * acts as an early exit.
     */
    private var count = 0
    companion object {
        var isShowPopupUpdate = false
    }

    private fun checkPushUpdate() {
        if (isShowPopupUpdate){
            return
        }
        // Falls back to a default-constructed PushUpdate when no value is stored under the key.
        val configPushUpdate: PushUpdate = Hawk.get(Constants.PUSH_UPDATE, PushUpdate())
        Log.d("KAVIXXXX", "checkPushUpdate: $configPushUpdate")
        if (configPushUpdate.status){
            // Example: list ["12","15"] and VERSION_CODE 15; the second entry matches and the
            // required dialog opens. An entry that is not numeric makes toInt throw
            // NumberFormatException.
            if (configPushUpdate.required && configPushUpdate.version_code_required.isNotEmpty()){
                for (versionCode in configPushUpdate.version_code_required){
                    if (versionCode.toInt() == BuildConfig.VERSION_CODE){
                        DialogPushUpdateRequire.newInstance(object : DialogPushUpdateRequire.ICallBack{
                            override fun onClickUpdate() {
                                AppUtils.rateApp(requireContext(), configPushUpdate.newPackage)
                            }
                        }).show(parentFragmentManager, "PUSH_UPDATE")
                    }
                }
            } else {
                // Also reached when required is true but the list is empty; the loop then does
                // nothing.
                for (versionCode in configPushUpdate.version_code_required){
                    if (versionCode.toInt() == BuildConfig.VERSION_CODE){
                        // On the first match count goes from 0 to 1 and the dialog opens. A later
                        // resume of the same instance finds count 1 and returns, so this instance
                        // shows the optional dialog only once.
                        if (count == 0){
                            count++
                            DialogPushUpdateNoRequire.newInstance(object : DialogPushUpdateNoRequire.ICallBack{
                                override fun onClickUpdate() {
                                    AppUtils.rateApp(requireContext(), configPushUpdate.newPackage)
                                }
                            }).show(parentFragmentManager, "PUSH_UPDATE")
                        } else {
                            return
                        }
                    }
                }
            }
        }

    }
}
