/*
 * Builds a two-page fragment pager in which both pages are MerStoreIndustryFragment instances.
 * Each page gets the same merchant id, name, title, system type and menu id, and the pages differ
 * only in the leading integer argument. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
 * visible page reach the resumed state.
 */
package com.minotec.buybalpay.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.minotec.buybalpay.fragment.MerStoreIndustryFragment

class IndustryTabAdapter(fm:FragmentManager,mchntId:String,var mchntName:String,
                         title:String,systype:String,var menuId:String):FragmentPagerAdapter(fm,
    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val mmchntId:String = mchntId
    val mtitle:String = title
    var msystype:String = systype

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment  {
        // Position 0 and any position outside 0 and 1 pass -1. Only position 1 passes 1.
        when(position){
            0->{
              return MerStoreIndustryFragment.actionfragment(-1,mmchntId,mchntName,
                  mtitle,msystype,menuId)
            }
            1->{
               return MerStoreIndustryFragment.actionfragment(1,mmchntId,mchntName,
                  mtitle,msystype,menuId)
            }
            else->{
               return MerStoreIndustryFragment.actionfragment(-1,mmchntId,mchntName,
                   mtitle,msystype,menuId)
            }
        }
    }
}
