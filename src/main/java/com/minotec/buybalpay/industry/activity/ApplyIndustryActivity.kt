/*
 * Shows a merchant's details above a two-tab pager and keeps the pager sized to the screen space
 * left below a divider line. `actionstart` packs the launch extras. `initData` copies them into
 * lateinit fields, and the lazy tab adapter and `initWidgetAciotns` both read those fields, so
 * `initData` has to run first. Selecting a tab restyles the tab labels, posts an `EventbusDao`
 * event, and turns nested scrolling on or off depending on where `topLine` sits. The same
 * scrolling check runs on every scroll change, and the pager height is recomputed after the first
 * layout and whenever the navigation-bar state is reported.
 */
package com.minotec.buybalpay.industry.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minotec.buybalpay.adapter.IndustryTabAdapter
import com.minotec.buybalpay.adapter.RecycleleftrightAdapter
import com.minotec.buybalpay.base.newframe.NewBaseActivity
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo
import com.minotec.buybalpay.industry.industrymodel.MechntListModel
import com.minotec.buybalpay.model.EventbusDao
import com.minotec.buybalpay.util.LogUtils
import com.minotec.buybalpay.util.NavgationbarUtils
import com.minotec.buybalpay.util.ScreenUtil
import com.minotec.buybalpay.util.UIExt
import com.minotec.buybalpay.viewmodel.ApplayIndustryViewmodel
import com.minotec.buybalpay.xiaoer.R
import com.minotec.buybalpay.xiaoer.databinding.ActivityApplyindustryBinding
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus

class ApplyIndustryActivity : NewBaseActivity<ApplayIndustryViewmodel, ActivityApplyindustryBinding>(), View.OnClickListener {
    /**
     * Built on first access from `mchntId`, `mchntName`, `systype` and `menuId`, which `initData`
     * sets; touching it earlier throws an uninitialized-property error. A missing "title" extra
     * makes the `!!` throw.
     */
    val tabvpadapter: IndustryTabAdapter by lazy {
        IndustryTabAdapter(supportFragmentManager, mchntId, mchntName, intent.getStringExtra("title")!!, systype, menuId)
    }

    override fun getViewBindind(): ActivityApplyindustryBinding {
        return ActivityApplyindustryBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Every screen of this kind is opened here, so the extra keys must match the ones
         * `initData` and `tabvpadapter` read back. The model is read back with
         * `getSerializableExtra` and cast, so it has to arrive as a Serializable.
         */
        fun actionstart(fromcontext: Context, title: String, systype: String, menuId: String, mechntModel: RequestParamsMerchntInfo) {
            val intent = Intent(fromcontext, ApplyIndustryActivity::class.java).apply {
                putExtra("title", title)
                putExtra("systype", systype)
                putExtra("menuId", menuId)
                putExtra("IndustryMechntModel", mechntModel)
            }
            fromcontext.startActivity(intent)
        }
    }

    /**
     * The base-class request and message callbacks are overridden as no-ops, so request start,
     * end, failure and toasts show nothing on this screen.
     */
    override fun endRquestOpration() {
    }

    lateinit var systype: String
    lateinit var menuId: String
    override fun initData() {
        // Each cast throws if its extra is absent or of another type, so all four extras from
        // `actionstart` are required.
        mechntModel = intent.getSerializableExtra("IndustryMechntModel") as RequestParamsMerchntInfo
        systype = intent.getStringExtra("systype") as String
        menuId = intent.getStringExtra("menuId") as String
        // The id and name are copied into fields because the lazy tab adapter reads them from
        // there.
        mchntId = mechntModel.mchntId
        mchntName = mechntModel.mchntName

    }


    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
        bindinglayout.includeTitlebar.actionBarLeft.setOnClickListener(this)
        bindinglayout.includeTitlebar.actionBarTitle.setText(intent.getStringExtra("title"))
        bindinglayout.stateTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0 for styling.
                updatalayouttab(tab?.position ?: 0)
                // The position is compared as text. Position 0 posts "-1", and any other position,
                // including a null tab (which gives "null"), posts "1".
                when (tab?.position.toString()) {
                    "0" -> {
                        EventBus.getDefault().post(EventbusDao("open", "-1"))
                    }
                    else -> {
                        EventBus.getDefault().post(EventbusDao("open", "1"))
                    }
                }
                // Scrolling is disabled only when the line's screen Y equals the list's bottom
                // plus the offset dimen, exactly. For example, a list top of 300, a height of 500
                // and an offset of 20 disable scrolling only when the line is at 820; 819 or 821
                // leave it enabled.
                val location = IntArray(2)
                bindinglayout.merinfoRcy.getLocationOnScreen(location)
                val locationline = IntArray(2)
                bindinglayout.topLine.getLocationOnScreen(locationline)
                if (locationline[1] == (location[1] + bindinglayout.merinfoRcy.height + resources.getDimensionPixelSize(R.dimen.applyindustry_line_offset))) {
                    bindinglayout.netscroolNs.setNeedScroll(false)
                } else {
                    bindinglayout.netscroolNs.setNeedScroll(true)
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })

        // The five rows pair a label with the name, id, type name, business description and login
        // id from the launch model, shown in that order.
        var merinfotitle = MechntListModel().apply {
            titleOne = "商户名称"
            titleTwo = mechntModel.mchntName
        }
        merinfolist.add(merinfotitle)
        var merinfotitle2 = MechntListModel().apply {
            titleOne = "商户号"
            titleTwo = mechntModel.mchntId
        }
        merinfolist.add(merinfotitle2)
        var merinfotitle3 = MechntListModel().apply {
            titleOne = "商户类型"
            titleTwo = mechntModel.mchntTypeName
        }
        merinfolist.add(merinfotitle3)

        var merinfotitle4 = MechntListModel().apply {
            titleOne = "经营类目"
            titleTwo = mechntModel.businessDescName
        }
        merinfolist.add(merinfotitle4)
        var merinfotitle5 = MechntListModel().apply {
            titleOne = "商户登录账号"
            titleTwo = mechntModel.loginId
        }
        merinfolist.add(merinfotitle5)
        // The adapter is given `merinfolist` itself. Rows are appended rather than replaced, so
        // running this method again would duplicate them.
        mechenInfoAdapter = RecycleleftrightAdapter(this@ApplyIndustryActivity, merinfolist)
        bindinglayout.merinfoRcy.adapter = mechenInfoAdapter
        bindinglayout.merinfoRcy.layoutManager = LinearLayoutManager(this@ApplyIndustryActivity, RecyclerView.VERTICAL, false)
        bindinglayout.storeVp.adapter = tabvpadapter
        // `setupWithViewPager` creates the tabs from the pager adapter. Styling must come after
        // it, because before it `tabCount` is 0 and the loop does nothing.
        bindinglayout.stateTablayout.setupWithViewPager(bindinglayout.storeVp)
        updatalayouttab(0)
        bindinglayout.netscroolNs.setOnScrollChangeListener(object : androidx.core.widget.NestedScrollView.OnScrollChangeListener {
            var lastScrollY = 0
            override fun onScrollChange(v: androidx.core.widget.NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val location = IntArray(2)
                bindinglayout.merinfoRcy.getLocationOnScreen(location)
                val locationline = IntArray(2)
                bindinglayout.topLine.getLocationOnScreen(locationline)
                LogUtils.e("scrollY=location=" + location[1])
                LogUtils.e("scrollY=result=" + (location[1] + bindinglayout.merinfoRcy.height + resources.getDimensionPixelSize(R.dimen.applyindustry_line_offset)))
                // This is the same exact-equality test as in the tab listener, re-evaluated on
                // every scroll step.
                if (locationline[1] == (location[1] + bindinglayout.merinfoRcy.height + resources.getDimensionPixelSize(R.dimen.applyindustry_line_offset))) {
                    bindinglayout.netscroolNs.setNeedScroll(false)
                } else {
                    bindinglayout.netscroolNs.setNeedScroll(true)
                }
            }
        })
        // Posting defers the work until after layout, when `topLine`'s position and the tab
        // layout's height are measured. The height is screen height − line Y − tab height −
        // navigation-bar height − bottom dimen; for example, 2000 − 600 − 120 − 100 − 40 gives
        // 1140.
        bindinglayout.merinfoRcy.post(object : Runnable {
            override fun run() {
                val location = IntArray(2)
                bindinglayout.topLine.getLocationOnScreen(location)
                val layoutparmes = bindinglayout.storeVp.layoutParams
                layoutparmes.height = ScreenUtil.getScreenHeightPx(this@ApplyIndustryActivity) - location[1] - bindinglayout.stateTablayout.height - NavgationbarUtils.getNavigationBarHeight(this@ApplyIndustryActivity) - resources.getDimensionPixelSize(R.dimen.applyindustry_pager_bottom)
                bindinglayout.storeVp.layoutParams = layoutparmes
            }
        })
    }

    /**
     * The pager grows by `vphight` from its current measured height, not its last requested one; a
     * negative value shrinks it. Nothing here stops the result from going below zero.
     */
    fun setvpHight(vphight: Int) {
        val layoutparmes = bindinglayout.storeVp.layoutParams
        layoutparmes.height = bindinglayout.storeVp.height + vphight
        bindinglayout.storeVp.layoutParams = layoutparmes
    }

    /**
     * Each focus change registers a fresh listener through a new `UIExt`. Any exception thrown
     * while registering is printed and swallowed.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        try {
            UIExt().isNavigationBarChanged(this@ApplyIndustryActivity, object : UIExt.OnNavigationStateListener {
                override fun onNavigationState(isShowing: Boolean, i: Int) {
                    LogUtils.e("isNavigationBarExist---" + isShowing)
                    bindinglayout.merinfoRcy.post(object : Runnable {
                        override fun run() {
                            val location = IntArray(2)
                            bindinglayout.topLine.getLocationOnScreen(location)
                            val layoutparmes = bindinglayout.storeVp.layoutParams
                            // This repeats the post-layout height formula from
                            // `initWidgetAciotns`, so a navigation bar that appears or disappears
                            // changes the space the pager fills.
                            layoutparmes.height = ScreenUtil.getScreenHeightPx(this@ApplyIndustryActivity) - location[1] - bindinglayout.stateTablayout.height - NavgationbarUtils.getNavigationBarHeight(this@ApplyIndustryActivity) - resources.getDimensionPixelSize(R.dimen.applyindustry_pager_bottom)
                            bindinglayout.storeVp.layoutParams = layoutparmes
                        }
                    })
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every tab is reset to 16sp `color_99`, and the tab at `position` is then raised to 19sp
     * `color_33`. A tab without a TextView custom view gets a new one whose text comes from
     * `titlearr[i]`.
     */
    fun updatalayouttab(position: Int) {
        try {
            for (i in 0 until bindinglayout.stateTablayout.tabCount) {
                val Tabrow = bindinglayout.stateTablayout.getTabAt(i)
                Tabrow?.let {
                    val tabcustview = Tabrow?.customView
                    if (tabcustview is TextView) {
                        tabcustview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        tabcustview.setTextColor(ContextCompat.getColor(this@ApplyIndustryActivity, R.color.color_99))
                    } else {
                        val newtab = TextView(this@ApplyIndustryActivity).also {
                            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            // `titlearr` holds two titles, so a third tab would index past it. The
                            // exception lands in the catch, leaving that tab and any later ones
                            // unstyled.
                            it.text = titlearr[i]
                            it.setTextColor(ContextCompat.getColor(this@ApplyIndustryActivity, R.color.color_99))
                        }
                        Tabrow?.customView = newtab
                    }
                    if (i == position) {
                        val selectedtabcust = Tabrow?.customView
                        selectedtabcust?.let {
                            if (it is TextView) {
                                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                                it.setTextColor(ContextCompat.getColor(this@ApplyIndustryActivity, R.color.color_33))
                            } else {
                                val newtab = TextView(this@ApplyIndustryActivity).also {
                                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                                    it.text = titlearr[i]
                                    it.setTextColor(ContextCompat.getColor(this@ApplyIndustryActivity, R.color.color_33))
                                }
                                Tabrow?.customView = newtab
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only the title bar's left button is handled, and it closes the screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_bar_left -> finish()
        }
    }

    override fun showToast(msg: String?) {
    }

    override fun requestFail(msg: String?) {
    }


    override fun startRquestOpration(msg: String?) {
    }

    /**
     * This stays null until `initWidgetAciotns` builds the info list.
     */
    var mechenInfoAdapter: RecycleleftrightAdapter? = null
    lateinit var mchntId: String
    lateinit var mchntName: String
    lateinit var mechntModel: RequestParamsMerchntInfo
    /**
     * These are the rows shown in `merinfoRcy`; the adapter holds this same list.
     */
    val merinfolist = ArrayList<com.minotec.buybalpay.industry.industrymodel.MechntListModel>()
    /** 开通状态切换Tablayout */
    val titlearr = arrayOf("未开通店铺", "已开通店铺")
}
