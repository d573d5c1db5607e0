/*
 * Shows one store's details as a row of tabs linked to a pager whose pages come from a lazily
 * created adapter, with a back arrow in the title bar. Setup order matters: the adapter is
 * attached, then the tab row is linked to the pager, then updatalayouttab(0) styles the tabs that
 * linking created. After that, each tab selection calls updatalayouttab again with the chosen
 * position. Tab text comes from titlearr by index. The request, toast and failure callbacks from
 * the base class do nothing here.
 */
package com.minotec.buybalpay.activity.merstore

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.minotec.buybalpay.adapter.StoreTabViewpageAdapter
import com.minotec.buybalpay.base.newframe.NewBaseActivity
import com.minotec.buybalpay.viewmodel.MerStoreDetailViewmodel
import com.minotec.buybalpay.xiaoer.R
import com.minotec.buybalpay.xiaoer.databinding.ActivityMerstoredetailBinding
import com.google.android.material.tabs.TabLayout

class MerStoreDatailActivity : NewBaseActivity<MerStoreDetailViewmodel, ActivityMerstoredetailBinding>(), View.OnClickListener {
    /**
     * Tab i shows titlearr[i], so this order must match the adapter's page order. A fifth tab
     * would index past the end; the catch in updatalayouttab would then print the error and stop
     * styling.
     */
    val titlearr = arrayOf("基本信息", "店员","设备","收银台")
    /**
     * Created on first access, which is the adapter assignment in initWidgetAciotns, by which time
     * the activity's fragment manager exists.
     */
    val tabvpadapter:StoreTabViewpageAdapter by lazy{
        StoreTabViewpageAdapter(supportFragmentManager)
    }

    override fun getViewBindind(): ActivityMerstoredetailBinding {
        return ActivityMerstoredetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
        bindinglayout.includeTitlebar.actionBarTitle.setText("题目")
        bindinglayout.includeTitlebar.actionBarLeft.setOnClickListener(this)
        bindinglayout.tabLayout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // A null tab is treated as position 0.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updatalayouttab(tab?.position ?: 0)
            }

        })

        bindinglayout.storeVp.adapter = tabvpadapter
        // Linking rebuilds the tab row from the adapter's pages. The true argument keeps it
        // rebuilding when the adapter's data changes.
        bindinglayout.tabLayout.setupWithViewPager(bindinglayout.storeVp, true)
        // Gives the freshly built tabs their custom TextViews and marks page 0 as the selected
        // one.
        updatalayouttab(0)
    }



    override fun onClick(v: View?) {
        // Only the title bar's back arrow is handled, and it closes this screen.
        when (v?.id) {
            R.id.action_bar_left -> {
                finish()
            }
        }
    }

    override fun startRquestOpration(msg: String?) {
    }

    override fun endRquestOpration() {
    }

    override fun showToast(s: String?) {
    }

    override fun requestFail(s: String?) {
    }

    /**
     * Gives every tab a TextView in the unselected style, then enlarges and darkens the selected one.
     */
    fun updatalayouttab(position: Int) {
        // A single try covers the whole loop. Any exception ends styling at that tab, leaving the
        // later tabs as they were.
        try {
            var tabLayout2 = bindinglayout.tabLayout
            var len = tabLayout2.tabCount
            for (i in 0 until len) {
                var tab: TabLayout.Tab? = bindinglayout.tabLayout.getTabAt(i)
                if (tab?.customView != null) {
                    // An existing TextView is reused and only its size and colour are reset, so it
                    // keeps its text. Any other kind of custom view is replaced by a new TextView
                    // titled from titlearr.
                    if (tab?.customView is TextView) {
                        (tab?.customView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        (tab?.customView as TextView).setTextColor(ContextCompat.getColor(this,R.color.color_99))
                    } else {
                        var textView = TextView(this)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        textView?.setText(titlearr[i])
                        textView?.setTextColor(ContextCompat.getColor(this,R.color.color_99))
                        tab?.setCustomView(textView)
                    }
                } else {
                    var textView = TextView(this)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    textView?.setText(titlearr[i])
                    textView?.setTextColor(ContextCompat.getColor(this,R.color.color_99))
                    tab?.setCustomView(textView)
                }
                // Every tab first gets 16sp in color_99, then only the selected one is raised to
                // 19sp in color_33. For example, with position 2, tabs 0, 1 and 3 stay at 16sp and
                // tab 2 becomes 19sp.
                if(i==position){
                    if(tab?.customView != null){
                        if (tab?.customView is TextView) {
                            (tab?.customView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                            (tab?.customView as TextView).setTextColor(ContextCompat.getColor(this,R.color.color_33))
                        }else{
                            var textView = TextView(this)
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                            textView?.setText(titlearr[i])
                            textView?.setTextColor(ContextCompat.getColor(this,R.color.color_33))
                            tab?.setCustomView(textView)
                        }
                    }
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }
}
