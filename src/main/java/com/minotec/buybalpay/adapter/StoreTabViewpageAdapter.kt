/*
 * Feeds a ViewPager four fragment pages in a fixed order and builds each fragment when the pager
 * asks for it.
 */
package com.minotec.buybalpay.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.minotec.buybalpay.fragment.CashCounterFragment
import com.minotec.buybalpay.fragment.StaffFragment
import com.minotec.buybalpay.fragment.StoreBasicFragment
import com.minotec.buybalpay.fragment.StoreDeviceFragment

class StoreTabViewpageAdapter : FragmentPagerAdapter {
    /**
     * With this behavior, only the visible page is resumed and the other pages held by the pager
     * stay started.
     */
    constructor(fm: FragmentManager) : super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    override fun getCount(): Int {
        return 4
    }

    override fun getItem(position: Int): Fragment {
        // Each call creates a new fragment. Positions outside 0 to 3 fall back to the first page,
        // but getCount keeps the pager from asking for them.
        when (position) {
            0 -> return StoreBasicFragment()
            1 -> return StaffFragment()
            2 -> return StoreDeviceFragment()
            3 -> return CashCounterFragment()
            else -> return StoreBasicFragment()
        }
    }
}
