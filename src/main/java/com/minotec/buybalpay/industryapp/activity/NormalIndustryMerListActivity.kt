/*
 * Shows a paged, pull-to-refresh list of merchants for one industry type, driven by the "title",
 * "systype" and "menuId" extras of the launching Intent. The activity and its view model share the
 * paging counters curentPage and pageTotal. Refresh resets the counter to 1, load-more increments
 * it before requesting, and a failed request rolls that increment back. Each response from
 * responseLivedata overwrites both counters and either replaces or extends the backing list.
 * Tapping a row opens the industry application screen for that merchant, and the search icon
 * forwards the same three extras to the search screen.
 */
package com.minotec.buybalpay.industryapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.minotec.buybalpay.base.newframe.NewBaseActivity
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo
import com.minotec.buybalpay.bean.ResponseparamsMymechen
import com.minotec.buybalpay.industry.activity.ApplyIndustryActivity
import com.minotec.buybalpay.industryapp.adapter.IndustryMerlistAdapter
import com.minotec.buybalpay.industryapp.viewmodle.IndustryMerListModelview
import com.minotec.buybalpay.util.ToastUtils
import com.minotec.buybalpay.weight.RecycleOnitemCilick
import com.minotec.buybalpay.xiaoer.R
import com.minotec.buybalpay.xiaoer.databinding.ActivityIndustryMerlistBinding
import com.elmezo.common.dialog.dudialog.IDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 行业商户列表
 */
class NormalIndustryMerListActivity :
    NewBaseActivity<IndustryMerListModelview, ActivityIndustryMerlistBinding>(),
    View.OnClickListener,
    RecycleOnitemCilick {

    lateinit var adapter:IndustryMerlistAdapter
    /**
     * The adapter is built over this exact list instance, so rows are changed in place and then
     * announced with notifyDataSetChanged rather than by swapping the reference; it is unwrapped
     * with !! when the adapter is created.
     */
    var liststing:ArrayList<RequestParamsMerchntInfo>? =null

    override fun endRquestOpration() {
        stopProgress()
    }

    override fun getViewBindind(): ActivityIndustryMerlistBinding =
        ActivityIndustryMerlistBinding.inflate(layoutInflater)

    override fun initData() {
        liststing=ArrayList<RequestParamsMerchntInfo>()
    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {

        // A missing "systype" extra makes !! throw here; actionStart always puts it in.
        thisviewModel.systype= intent.getStringExtra("systype")!!
        adapter= IndustryMerlistAdapter(this,liststing!!,this)
        bindinglayout.includeTitlebar.actionBarLeft.setOnClickListener(this)
        bindinglayout.includeTitlebar.actionBarRightIv.setOnClickListener(this)
        bindinglayout.includeTitlebar.actionBarTitle.text= intent.getStringExtra("title")
        bindinglayout.includeTitlebar.actionBarRightIv.visibility=View.VISIBLE
        bindinglayout.includeTitlebar.actionBarIv.setImageResource(R.drawable.search_bar_icon_normal)
        bindinglayout.merlistRcy.adapter=adapter
        bindinglayout.merlistRcy.layoutManager=LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bindinglayout.merlistSmartrefresh.setOnRefreshListener(object :OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                thisviewModel.curentPage=1
                thisviewModel.requestMerList()
            }

        })
        bindinglayout.merlistSmartrefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Stops paging once the last reported page is shown. For example, with curentPage
                // 3 and pageTotal 3 the user gets a toast, the footer spinner is closed and no
                // request is sent.
                if (thisviewModel.curentPage>=thisviewModel.pageTotal){
                    showToast("没有更多数据了")
                    bindinglayout.merlistSmartrefresh.finishLoadMore()
                    return
                }
                // Incremented before the call so the view model asks for the next page;
                // requestFail decrements it again if the call fails.
                thisviewModel.curentPage++
                thisviewModel.requestMerList()
            }

        })
        thisviewModel.responseLivedata.observe(this,object :Observer<ResponseparamsMymechen>{
            override fun onChanged(t: ResponseparamsMymechen) {
                // The server's page numbers replace the local counters, so the limit check in
                // onLoadMore uses what the server last reported.
                thisviewModel.curentPage=t.currentPage.toInt()
                thisviewModel.pageTotal=t.pageTotal.toInt()
                // Page 1 is a fresh load, so it ends the refresh animation and drops the old rows
                // before the new ones are appended. Later pages only close the load-more footer
                // and keep the rows already shown.
                if (thisviewModel.curentPage==1){
                    bindinglayout.merlistSmartrefresh.finishRefresh()
                    if (liststing!=null){
                        liststing!!.clear()
                    }

                    adapter.notifyDataSetChanged()
                }else{
                    bindinglayout.merlistSmartrefresh.finishLoadMore()
                }

                if (liststing!=null)
                liststing!!.addAll(t.mchntList)
                adapter.notifyDataSetChanged()
            }

        })
        // Issues the first page request after the listeners and the observer have been set up.
        thisviewModel.requestMerList()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.action_bar_left->finish()
            R.id.action_bar_right_iv->{
                val intent=Intent(this,IndustrySearchMchntActivity::class.java)
                intent.putExtra("title", getIntent().getStringExtra("title"))
                intent.putExtra("systype", getIntent().getStringExtra("systype"))
                intent.putExtra("menuId", getIntent().getStringExtra("menuId"))
                startActivity(intent)
            }
        }
    }

    /**
     * 请求错误
     */
    override fun requestFail(message: String?) {
        // On a later page the increment made in onLoadMore is undone, so a retry asks for the same
        // page again. For example, a failure on page 4 sets the counter back to 3.
        if (thisviewModel.curentPage==1){
            bindinglayout.merlistSmartrefresh.finishRefresh()
        }else{
            if (thisviewModel.curentPage>1){
                thisviewModel.curentPage--
            }
            bindinglayout.merlistSmartrefresh.finishLoadMore()
        }
        // The error text is shown in a dialog whose only button just dismisses it.
        showDUDialog("",message,"确定",object: IDialog.OnClickListener {
            override fun onClick(dialog: IDialog?, value: String?) {
                dialog?.dismiss()
            }
        })
    }

    override fun showToast(message: String?) {
        ToastUtils.getInstance(this).showShortToast(message)
    }

    /**
     * 开始请求
     */
    override fun startRquestOpration(message: String?) {
        showProgress(message,true)
    }

    override fun OnItemLongRecycleListener(view: View?, position: Int) {

    }

    override fun OnItemRecycleListener(view: View?, position: Int) {
        //跳进到行业申请
        liststing?.run {
            // position indexes into liststing, the list the adapter draws. Inside run, intent
            // still resolves to this activity's Intent, and the "title" and "menuId" extras must
            // be present or !! throws.
            ApplyIndustryActivity.actionstart(
                this@NormalIndustryMerListActivity,
                intent.getStringExtra("title")!!,
                thisviewModel.systype,intent.getStringExtra("menuId")!!,
                this.get(position))
        }
    }

    companion object{
        /**
         * Builds the Intent carrying the three extras this activity and its search and apply
         * screens read.
         */
        fun actionStart(fromcontext:Context,title: String, systype: String, menuId: String){
            val intent= Intent(fromcontext,NormalIndustryMerListActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("systype",systype)
            intent.putExtra("menuId",menuId)
            fromcontext.startActivity(intent)
        }
    }
}
