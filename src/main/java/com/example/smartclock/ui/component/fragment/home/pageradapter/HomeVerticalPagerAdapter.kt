/*
 * Supplies the three pages of the vertical home pager: clock at position 0, stopwatch at 1 and
 * timer at 2, with FragmentStateAdapter keeping page state through the given fragment manager and
 * lifecycle.
 */
package com.example.smartclock.ui.component.fragment.home.pageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.smartclock.ui.component.fragment.clock.ClockVerticalFragment
import com.example.smartclock.ui.component.fragment.home.StopwatchVerticalFragment
import com.example.smartclock.ui.component.fragment.home.TimerVerticalFragment

class HomeVerticalPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 3

    /**
     * Every position other than 0 or 1 falls to the else branch, so position 2 yields the timer
     * page.
     */
    override fun createFragment(position: Int): Fragment = when(position) {
        0 -> ClockVerticalFragment()
        1 -> StopwatchVerticalFragment()
        else -> TimerVerticalFragment()
    }
}
