/*
 * Hosts a tabbed, landscape ViewPager2 and keeps its selected page in step with an activity-scoped
 * ScreenStateViewModel. initView forces landscape, attaches the pager adapter, titles the tabs and
 * reports each page selection to the view model. addObservers moves the pager when the view
 * model's position changes and hides the tab bar while the main-UI flag is false. The shared view
 * model is where both directions meet, and onDestroy sets portrait orientation again.
 */
package com.example.smartclock.ui.component.fragment.home

import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.example.smartclock.databinding.FragmentHomeHorizontalBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.fragment.home.pageradapter.HomeHorizontalPagerAdapter
import com.example.smartclock.ui.component.viewmodel.ScreenStateViewModel
import com.example.smartclock.ui.utils.EventLogger
import com.google.android.material.tabs.TabLayoutMediator

class HomeHorizontalFragment : BaseFragment<FragmentHomeHorizontalBinding>() {

    /**
     * Scoped to the activity, so other screens of that activity read and write the same position
     * and main-UI flag.
     */
    private val screenStateViewModel: ScreenStateViewModel by activityViewModels()
    override fun getDataBinding() =
        FragmentHomeHorizontalBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val fragmentAdapter =
            HomeHorizontalPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = fragmentAdapter

        // Positions outside 0 to 2 are left without a title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = "Clock"
                1 -> tab.text = "Stopwatch"
                2 -> tab.text = "Countdown"
            }
        }.attach()


        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    // The stopwatch and countdown pages call updateMainUIShow only when the flag
                    // is false; a null flag, or position 0, leaves it untouched.
                    1 -> {
                        EventLogger.logEvent("Home_Click_Stopwatch")
                        screenStateViewModel.isMainUIShow().value?.let {isShow->
                            if (!isShow){
                                screenStateViewModel.updateMainUIShow()
                            }
                        }
                    }
                    2 -> {
                        EventLogger.logEvent("Home_Click_Countdown")
                        screenStateViewModel.isMainUIShow().value?.let {isShow->
                            if (!isShow){
                                screenStateViewModel.updateMainUIShow()
                            }
                        }
                    }
                }

                // Runs on every selection, position 0 included, after any flag update above.
                screenStateViewModel.updatePosition(position)
            }
        })
    }

    override fun addEvent() {
        super.addEvent()
        binding.apply {

        }
    }

    override fun addObservers() {
        super.addObservers()
        screenStateViewModel.currentPosition.observe(viewLifecycleOwner) { position ->
            if (position != binding.viewPager.currentItem) {
                // false jumps straight to the page without the smooth-scroll animation.
                binding.viewPager.setCurrentItem(
                    position,
                    false
                )

            }
        }

        screenStateViewModel.isMainUIShow().observe(viewLifecycleOwner) { isMainUIShow->
            binding.tabLayout.visibility = if (isMainUIShow) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
