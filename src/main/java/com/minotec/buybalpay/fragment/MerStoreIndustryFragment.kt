/*
 * Shows a paged, pull-to-refresh list of one merchant's shops for a single opening state, and lets
 * the user go to a shop's device screen or apply to open it. actionfragment stores the arguments,
 * initData reads them back, and initWidgetAciotns then wires the adapter, the refresh and
 * load-more listeners and the LiveData observers before it sends the first request. The rows live
 * in shoplist, which the adapter and the list observer share. The paging counters live in the view
 * model, and platcode from the latest response is carried into later item actions. An EventBus
 * subscription is registered in initWidgetAciotns and dropped in onDestroyView, and it lets
 * outside events trigger reloads.
 */
package com.minotec.buybalpay.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minotec.buybalpay.adapter.RecycleIndustryStoreAdapter
import com.minotec.buybalpay.base.newframe.NewBaseFragment
import com.minotec.buybalpay.industry.activity.DevicesManagerActivity
import com.minotec.buybalpay.industry.activity.StoreAddCashDeviceActivity
import com.minotec.buybalpay.industryapp.bean.MerShopDao
import com.minotec.buybalpay.industryapp.bean.ResponsePramsMerShopInfo
import com.minotec.buybalpay.model.EventbusDao
import com.minotec.buybalpay.util.TextSpanUtil
import com.minotec.buybalpay.util.ToastUtils
import com.minotec.buybalpay.viewmodel.MerStoreIndustryViewmodel
import com.minotec.buybalpay.weight.RecycleOnitemCilick
import com.minotec.buybalpay.xiaoer.databinding.FragmentMerstoreindusryBinding
import com.elmezo.common.dialog.dudialog.IDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商户门店列表（行业开通）。state -1 为未开通店铺，1 为已开通店铺（op 7111）；点击未开通的门店确认后申请开通（op 7103）。
 */
class MerStoreIndustryFragment :
    NewBaseFragment<MerStoreIndustryViewmodel, FragmentMerstoreindusryBinding>(),
    RecycleOnitemCilick {

    /**
     * Starts at -1 and is then replaced from the arguments. It is sent with every list request,
     * and its string form is compared with the event value in onTabEvent.
     */
    var state = -1
    lateinit var mchntId: String
    lateinit var mchntName: String
    lateinit var title: String
    lateinit var systype: String
    lateinit var menuId: String
    /**
     * Stays empty until the first list response arrives, so a tap before then passes an empty
     * platform code on.
     */
    var platcode: String = ""
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    val shoplist = ArrayList<MerShopDao>()
    var storeAdapter: RecycleIndustryStoreAdapter? = null

    companion object {
        /**
         * The argument keys here must match the ones read in initData.
         */
        fun actionfragment(state: Int, mchntId: String, mchntName: String, title: String,
                           systype: String, menuId: String): MerStoreIndustryFragment {
            // The values travel in the arguments bundle rather than in fields, so they survive
            // when the system recreates the fragment.
            return MerStoreIndustryFragment().apply {
                arguments = Bundle().apply {
                    putInt("state", state)
                    putString("mchntId", mchntId)
                    putString("mchntName", mchntName)
                    putString("title", title)
                    putString("systype", systype)
                    putString("menuId", menuId)
                }
            }
        }
    }

    override fun getViewBindind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMerstoreindusryBinding {
        return FragmentMerstoreindusryBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // requireArguments throws if the fragment was built without arguments. A missing string
        // key becomes an empty string, and a missing state becomes -1.
        val args = requireArguments()
        state = args.getInt("state", -1)
        mchntId = args.getString("mchntId") ?: ""
        mchntName = args.getString("mchntName") ?: ""
        title = args.getString("title") ?: ""
        systype = args.getString("systype") ?: ""
        menuId = args.getString("menuId") ?: ""
    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
        // The adapter gets this fragment as its click listener, so taps on rows arrive in
        // OnItemRecycleListener.
        storeAdapter = RecycleIndustryStoreAdapter(requireContext(), shoplist, systype, this)
        bindinglayout.industoreRcy.adapter = storeAdapter
        bindinglayout.industoreRcy.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bindinglayout.smartfresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reload()
            }
        })
        bindinglayout.smartfresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No request is made once the last page is reached. For example, with currentPage
                // 3 and pagetotla 3 the spinner is stopped and a toast is shown instead.
                if (thisviewModel.currentPage >= thisviewModel.pagetotla) {
                    bindinglayout.smartfresh.finishLoadMore()
                    showToast("没有更多数据了")
                    return
                }
                // The page is advanced before the request is sent. requestFail steps it back if
                // the load fails.
                thisviewModel.currentPage++
                thisviewModel.requestMechntShoeList(state, mchntId, systype)
            }
        })
        // Page 1 replaces the rows; any later page is appended.
        thisviewModel.shaoplistLiveData.observe(viewLifecycleOwner, object : Observer<ResponsePramsMerShopInfo> {
            override fun onChanged(t: ResponsePramsMerShopInfo) {
                // The server's page numbers replace the local counters. A missing or unparsable
                // page falls back to 1, so that response is treated as a first page and clears the
                // list.
                thisviewModel.currentPage = t.currentPage?.toIntOrNull() ?: 1
                thisviewModel.pagetotla = t.pageTotal?.toIntOrNull() ?: 1
                if (thisviewModel.currentPage == 1) {
                    bindinglayout.smartfresh.finishRefresh()
                    shoplist.clear()
                } else {
                    bindinglayout.smartfresh.finishLoadMore()
                }
                // Kept for item clicks, which pass it to the device screen and to the open
                // request.
                platcode = t.platCode ?: ""
                t.shopLists?.let { shoplist.addAll(it) }
                storeAdapter?.notifyDataSetChanged()
            }
        })
        // An accepted open request changes the shop's status, so the list is reloaded.
        thisviewModel.openLivedata.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                showToast("申请开通成功")
                reload()
            }
        })
        // Registration here and unregistration in onDestroyView follow the view lifecycle.
        // EventBus throws if the same subscriber is registered twice without unregistering first.
        EventBus.getDefault().register(this)
        reload()
    }

    fun reload() {
        // Resetting to page 1 makes the list observer clear the old rows when the response comes
        // back.
        thisviewModel.currentPage = 1
        thisviewModel.requestMechntShoeList(state, mchntId, systype)
    }

    /**
     * ApplyIndustryActivity posts ("open", "-1"/"1") when a tab is selected; the matching page
     * reloads so it shows shops opened from the other tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabEvent(event: EventbusDao) {
        // Both the type and the value must match. For example, a page with state -1 reacts only to
        // an eventvalue of "-1".
        if (TextUtils.equals("open", event.eventtype) && TextUtils.equals(state.toString(), event.eventvalue)) {
            reload()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    // Same rules as IndustryShopInfoActivity: an opened shop leads to its device screen, a pending
    // one does nothing, any other asks for confirmation and then applies.
    override fun OnItemRecycleListener(view: View?, position: Int) {
        // Ignores positions outside the current list, for example a tap that arrives after the
        // rows have changed.
        if (position < 0 || position >= shoplist.size) return
        val shop = shoplist[position]
        when (shop.applyStatus) {
            "1" -> {
                // A systype other than "0", "1", "7" or "10" matches no branch, so the tap does
                // nothing.
                when (systype) {
                    "1" -> {
                        val intent = Intent(context, StoreAddCashDeviceActivity::class.java)
                        intent.putExtra("mchntId", shop.mchntId)
                        intent.putExtra("mchntName", shop.mchntName)
                        intent.putExtra("platCode", platcode)
                        intent.putExtra("shopId", shop.shopId)
                        intent.putExtra("toType", 1)
                        startActivity(intent)
                    }
                    "0", "7", "10" -> {
                        DevicesManagerActivity.open(
                            requireContext(),
                            title + "设备管理",
                            shop.mchntId,
                            shop.mchntName,
                            title,
                            menuId,
                            1,
                            shop.shopId,
                            systype,
                            null, null
                        )
                    }
                }
            }
            "2" -> return
            else -> {
                // The blue span starts at index 3, just after the three-character prefix, and runs
                // for the length of the shop name. For example, the name "ABC" colours indices 3
                // to 6.
                showHtmlDUDialog("", TextSpanUtil.setForeGroundColor("确认为"
                        + shop.shopName + "开通" + title, 3, 3 + shop.shopName.length, "#2196f3"),
                    "取消", "确定", object : IDialog.OnClickListener {
                        override fun onClick(dialog: IDialog?, text: String?) {
                            dialog?.dismiss()
                            // When this request succeeds, openLivedata fires and the whole list is
                            // reloaded from page 1.
                            thisviewModel.requestOpenOrderIndu(shop.mchntId, shop.mchntName,
                                systype, platcode, shop.shopId)
                        }
                    }, object : IDialog.OnClickListener {
                        override fun onClick(dialog: IDialog?, text: String?) {
                            dialog?.dismiss()
                        }
                    })
            }
        }
    }

    override fun OnItemLongRecycleListener(view: View?, position: Int) {
    }

    override fun startRquestOpration(message: String?) {
        showProgress(message, true)
    }

    override fun endRquestOpration() {
        stopProgress()
    }

    override fun requestFail(message: String?) {
        // A failed load-more rolls back the page that onLoadMore advanced, so the next attempt
        // asks for the same page. For example, if page 2 fails, currentPage returns to 1.
        if (bindinglayout.smartfresh.isLoading && thisviewModel.currentPage > 1) {
            thisviewModel.currentPage--
        }
        // Both finish calls are made so that whichever indicator is running stops.
        bindinglayout.smartfresh.finishRefresh()
        bindinglayout.smartfresh.finishLoadMore()
        showDUDialog("", message, "确定", object : IDialog.OnClickListener {
            override fun onClick(dialog: IDialog?, text: String?) {
                dialog?.dismiss()
            }
        })
    }

    override fun showToast(message: String?) {
        ToastUtils.getInstance(context).showShortToast(message)
    }
}
