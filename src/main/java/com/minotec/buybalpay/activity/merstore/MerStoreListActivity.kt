/*
 * Shows a list of stores in a vertical RecyclerView inside a refresh layout, with a back arrow and
 * a search icon in the title bar. A tap on any row opens MerStoreDatailActivity through a plain
 * Intent with no extras, so the detail screen cannot tell which row was chosen. The request, toast
 * and failure callbacks from the base class do nothing here.
 */
package com.minotec.buybalpay.activity.merstore

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.minotec.buybalpay.adapter.RecycleMerStoreListAdapter
import com.minotec.buybalpay.base.newframe.NewBaseActivity
import com.minotec.buybalpay.viewmodel.MerStoreListViewmodl
import com.minotec.buybalpay.weight.RecycleOnitemCilick
import com.minotec.buybalpay.xiaoer.R
import com.minotec.buybalpay.xiaoer.databinding.ActivityMerstorelistBinding

class MerStoreListActivity : NewBaseActivity<MerStoreListViewmodl, ActivityMerstorelistBinding>(),View.OnClickListener {

   /**
    * Assigned in initWidgetAciotns. Reading it before then throws
    * UninitializedPropertyAccessException.
    */
   lateinit var storeadapter:RecycleMerStoreListAdapter
    override fun getViewBindind(): ActivityMerstorelistBinding {
        return ActivityMerstorelistBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
      bindinglayout.includeTitlebar.actionBarTitle.setText("店铺列表")
        bindinglayout.includeTitlebar.actionBarIv.setImageResource(R.drawable.icon_sousuo)
        bindinglayout.includeTitlebar.actionBarLeft.setOnClickListener(this)
        bindinglayout.includeTitlebar.actionBarRight.setOnClickListener(this)
        // Long presses are ignored. The row position is passed in but not used.
        storeadapter = RecycleMerStoreListAdapter(this,object:RecycleOnitemCilick{
            override fun OnItemLongRecycleListener(view: View?, position: Int) {
            }

            override fun OnItemRecycleListener(view: View?, position: Int) {
                // Every row starts the same screen, whatever position was tapped.
                startActivity(Intent(this@MerStoreListActivity,MerStoreDatailActivity::class.java))
            }

        })
        bindinglayout.recyclerView.adapter=storeadapter

        // Vertical and not reversed, so the first item sits at the top.
        var manager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        bindinglayout.recyclerView.layoutManager=manager

        bindinglayout.smartrefresh.setOnRefreshListener { refreshLayout ->

        }
        bindinglayout.smartrefresh.setOnLoadMoreListener{

        }

    }

    override fun onClick(v: View?) {
        // Only the back arrow's id has a branch, and it finishes the activity. Clicks on any other
        // view fall through and do nothing.
        when (v?.id) {
            R.id.action_bar_left->{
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
}
