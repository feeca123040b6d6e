/*
 * Supplies a two-page ViewPager2 with fragments, building a fresh fragment for whichever position
 * the pager asks for.
 */
package com.example.smartclock.ui.component.fragment.music.pageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.smartclock.ui.component.fragment.music.FavoriteMusicFragment
import com.example.smartclock.ui.component.fragment.music.MyMusicFragment

class SleepMusicPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Position 0 yields MyMusicFragment; any other position, here only 1 since getItemCount
        // returns 2, yields FavoriteMusicFragment.
        return if (position == 0) MyMusicFragment() else FavoriteMusicFragment()
    }

    override fun getItemCount(): Int {
        return 2
    }
}
