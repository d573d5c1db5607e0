/*
 * An Android screen that searches merchants or shops by name, pages through the results and starts
 * a detail screen for a tapped row. Each search button stores the typed text in searchStr, sets
 * currenttype and asks the view model for results. The two LiveData observers add each returned
 * page to mchntList or shopList and copy the page counters into the view model. They then call
 * iniedatalist, which rebuilds mdatalist, the list the adapter displays. Load-more raises
 * thisviewModel.currentPage before asking again, and requestFail lowers it if that load fails.
 */
package com.minotec.buybalpay.industryapp.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minotec.buybalpay.base.newframe.NewBaseActivity
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo
import com.minotec.buybalpay.industry.activity.ApplyIndustryActivity
import com.minotec.buybalpay.industryapp.SearchModle
import com.minotec.buybalpay.industryapp.adapter.IndustrySearchAdapter
import com.minotec.buybalpay.industryapp.bean.ShopListDao
import com.minotec.buybalpay.industryapp.viewmodle.IndustrySearchMchntViewmodel
import com.minotec.buybalpay.weight.RecycleOnitemCilick
import com.minotec.buybalpay.xiaoer.R
import com.minotec.buybalpay.xiaoer.databinding.ActivityIndustrysearchmchntBinding
import com.elmezo.common.dialog.dudialog.IDialog
import com.elmezo.common.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

import java.util.ArrayList

/**
 * Acts as its own click listener for the title bar and both search buttons, and as the adapter's
 * row-tap callback.
 */
class IndustrySearchMchntActivity : NewBaseActivity<IndustrySearchMchntViewmodel, ActivityIndustrysearchmchntBinding>(),
        View.OnClickListener, RecycleOnitemCilick {
    var actitle: String? = null
    /**
     * Required: initData reads it with !!, so the activity throws when the "systype" extra is
     * absent.
     */
    lateinit var systype: String
    lateinit var searchAdapter: IndustrySearchAdapter
    /**
     * The adapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    val mdatalist = ArrayList<SearchModle>()
    /**
     * Holds every page fetched so far; row positions in mdatalist match indexes here because
     * iniedatalist adds one row per element in order.
     */
    val mchntList = ArrayList<RequestParamsMerchntInfo>()
    val shopList = ArrayList<ShopListDao>()

    /**
     * 1 搜索门店
     * 0 搜索商户
     */
    var currenttype = 0
    /**
     * The last submitted text; load-more and onActivityResult reuse it to request further pages.
     */
    var searchStr: String? = null
    /**
     * Taken from the latest shop page and passed to the shop info screen, with "" when it is null.
     */
    var platcode:String?=null
     override fun getViewBindind(): ActivityIndustrysearchmchntBinding {
         return ActivityIndustrysearchmchntBinding.inflate(layoutInflater)
     }

    override fun startRquestOpration(onCancelListener: String?) {
        showProgress(onCancelListener, true)
    }

    override fun endRquestOpration() {
        stopProgress()
    }

    override fun initData() {
        actitle = intent.getStringExtra("title")
        systype = intent.getStringExtra("systype")!!
    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
        //设置标题
        bindinglayout!!.includeTitlebar.actionBarTitle.text = actitle
        bindinglayout!!.includeTitlebar.actionBarLeft.setOnClickListener(this)
        bindinglayout!!.searchmchntBt.setOnClickListener(this)
        bindinglayout!!.searchShopBtn.setOnClickListener(this)
        searchAdapter = IndustrySearchAdapter(this, mdatalist, this)
        bindinglayout!!.searchRcy.adapter = searchAdapter
        bindinglayout!!.searchRcy.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Only load-more is enabled; the first page comes from a search button click or from
        // onActivityResult.
        bindinglayout!!.searchSmartrl.setEnableRefresh(false)
        bindinglayout!!.searchSmartrl.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //判断是否超过最大页数
                if (thisviewModel.currentPage>=thisviewModel.pagetotal) {
                    bindinglayout!!.searchSmartrl.finishLoadMore()
                    showToast("没有更多数据了")
                    return
                }
                // Raised before the request so the view model fetches the next page; requestFail
                // lowers it again when that load fails.
                thisviewModel.currentPage++
                if (TextUtils.isEmpty(searchStr)) {
                    bindinglayout!!.searchSmartrl.finishLoadMore()
                    return
                }
                when (currenttype) {
                    0 -> {
                        //商户
                        thisviewModel.requestSearchMchnt(searchStr!!)
                    }
                    1 ->                                 //门店
                        thisviewModel.requestSearchShoe(searchStr!!, systype)
                    else -> {
                    }
                }
            }
        })
        // A response whose currentPage is "1" starts a new result set, so the old list is cleared;
        // any other page, e.g. "2", is appended after the load-more spinner stops.
        thisviewModel.searchmchntLivedata.observe(this, {
            if (TextUtils.equals(
                    "1",
                    it?.currentPage
                )
            ) {
                bindinglayout!!.searchSmartrl.finishRefresh()
                mchntList.clear()
            } else {
                bindinglayout!!.searchSmartrl.finishLoadMore()
            }
            // The response's counters replace the local ones; a null page becomes 0 and a null
            // total becomes 1.
            thisviewModel.currentPage = it?.currentPage?.toInt()?:0
            thisviewModel.pagetotal =   it?.pageTotal?.toInt()?:1
            it?.mchntList?.let { list -> mchntList.addAll(list) }
            iniedatalist()
        })
        thisviewModel.searchshopLivedata.observe(this,{

            if (TextUtils.equals(
                    "1",
                    it?.currentPage
                )
            ) {
                bindinglayout!!.searchSmartrl.finishRefresh()
                shopList.clear()
            } else {
                bindinglayout!!.searchSmartrl.finishLoadMore()
            }
            thisviewModel.currentPage = it?.currentPage?.toInt()?:0
            thisviewModel.pagetotal = it?.pageTotal?.toInt()?:1
//数据解析
            it?.shopLists?.let { it1 -> shopList.addAll(it1) }
            // Overwritten on every shop page, so the shop screen receives the value from the most
            // recent response.
            platcode = it?.platCode
            iniedatalist()
        })
    }

    /**
     * Rebuilds the display rows from mchntList or shopList, depending on which search is active.
     * Rows are cleared before each rebuild.
     */
    fun iniedatalist() {
        //根据商户数据封装搜索显示需要的数据
        mdatalist.clear()
        // currenttype picks the source list: merchant rows get an empty second field and type "0",
        // shop rows carry the merchant name and type "1".
        if (currenttype == 0) {
            //如果是第一页数据需要清空原数据
            if (thisviewModel.currentPage == 1) {
                mdatalist.clear()
            }
            for (dao in mchntList) {
                mdatalist.add(SearchModle(dao.mchntName, "", currenttype.toString()))
            }
        } else {
            //如果是第一页数据需要清空原数据
            if (thisviewModel.currentPage == 1) {
                mdatalist.clear()
            }
            for (dao in shopList) {
                mdatalist.add(SearchModle(dao.shopName, dao.mchntName, currenttype.toString() + ""))
            }
        }
        // Tells the adapter to redraw every row, because the whole list was rebuilt.
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * When a started screen returns RESULT_OK, reruns the current search from page one so the
     * results reflect any change; nothing happens if no search has been made.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if(TextUtils.isEmpty(searchStr)){
                return
            }
            mchntList.clear()
            shopList.clear()
            mdatalist.clear()
             // Resets the counter so the request is for the first page.
             thisviewModel.currentPage=1
            if (currenttype == 0) {
                thisviewModel.requestSearchMchnt(searchStr!!)
            } else {
                thisviewModel.requestSearchShoe(searchStr!!, systype)
            }
        }
    }

    /**
     * The row's type says which list to index; position is valid in that list because rows are
     * built in the same order.
     */
    override fun OnItemRecycleListener(view: View?, position: Int) {
        when (mdatalist[position].type) {
            "0" -> {
                mchntList?.let {
                    // Needs the "title" and "menuId" extras; the !! throws if either is missing.
                    ApplyIndustryActivity.actionstart(this, intent.getStringExtra("title")!!, systype, intent.getStringExtra("menuId")!!
                            , it.get(position)!!)
                }

            }
            else -> {
                shopList?.let {
                    IndustryShopInfoActivity.actionstart(this, intent.getStringExtra("title")!!, systype, platcode?:"", it.get(position)!!, intent.getStringExtra("menuId")!!)
                }

            }
        }
    }

    override fun OnItemLongRecycleListener(view: View?, position: Int) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_bar_left ->                 //结束
                finish()
            R.id.searchmchnt_bt -> {
                searchStr = bindinglayout!!.mchntEt.text.toString()
                if (TextUtils.isEmpty(searchStr)) {
                    showToast("请输入商户名称")
                    return
                }
                // The title bar then shows the pressed button's label instead of the title from
                // the intent.
                bindinglayout!!.includeTitlebar.actionBarTitle.text = (v as? Button)?.text
                bindinglayout!!.searchMechntRl.visibility = View.VISIBLE
                bindinglayout!!.searchShopeRl.visibility = View.GONE
                // Set before the request so that the observer's call to iniedatalist builds rows
                // from the merchant list.
                currenttype = 0
               thisviewModel.requestSearchMchnt(searchStr!!)
            }
            R.id.searchShop_btn -> {
                searchStr = bindinglayout!!.shopEt.text.toString()
                if (TextUtils.isEmpty(searchStr)) {
                    showToast("请输入店铺名称")
                    return
                }
                bindinglayout!!.includeTitlebar.actionBarTitle.text = (v as? Button)?.text
                bindinglayout!!.searchMechntRl.visibility = View.GONE
                bindinglayout!!.searchShopeRl.visibility = View.VISIBLE
                // Set before the request so that iniedatalist builds rows from shopList when the
                // response arrives.
                currenttype = 1
               thisviewModel.requestSearchShoe(searchStr!!, systype)
            }
            else -> {
            }
        }
    }

    override fun showToast(Messages: String?) {
        ToastUtils.getInstance(this).showShortToast(Messages)
    }

    override fun requestFail(Messages: String?) {
        // Undoes the increment made in onLoadMore, but only for a failed load-more, so the next
        // attempt asks for the same page again.
        if (bindinglayout!!.searchSmartrl.isLoading && thisviewModel.currentPage > 1) {
            thisviewModel.currentPage--
        }
        // Shows the failure message in a dialog with an empty title and one confirm button that
        // only closes it.
        showDUDialog("", Messages, "确定", object : IDialog.OnClickListener {
            override fun onClick(dialog: IDialog?, value: String?) {
                dialog?.dismiss()
            }

        })
    }


}
