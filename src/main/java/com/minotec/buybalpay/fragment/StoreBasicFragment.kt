/*
 * Fragment that shows twelve fixed label/value rows in a vertical RecyclerView through
 * RcyStoreBasicAdapter. The rows are built inside initWidgetAciotns rather than loaded, so
 * initData and the request and toast callbacks have nothing to do and stay empty.
 */
package com.minotec.buybalpay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.minotec.buybalpay.adapter.RcyStoreBasicAdapter
import com.minotec.buybalpay.base.newframe.NewBaseFragment
import com.minotec.buybalpay.model.MerstoreBasicModel
import com.minotec.buybalpay.viewmodel.MerStoreDetailViewmodel
import com.minotec.buybalpay.xiaoer.databinding.FragmentSotrebasicBinding

class StoreBasicFragment : NewBaseFragment<MerStoreDetailViewmodel, FragmentSotrebasicBinding>() {
    var recybasicadapter: RcyStoreBasicAdapter? = null
    override fun getViewBindind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSotrebasicBinding {
        // Inflated unattached; placing the root in container is left to the caller.
        return FragmentSotrebasicBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
        // A new list is built on every call, so rows never pile up across repeated setups.
        var datalist = ArrayList<MerstoreBasicModel>()
        // Each row takes a label, a value and an int flag; the rows here use 0, 1 and 2.
        datalist.add(MerstoreBasicModel("店铺名称", "示例餐厅", 0))
        datalist.add(MerstoreBasicModel("店铺标识", "分店", 1))
        datalist.add(MerstoreBasicModel("联系方式", "13000000000", 1))
        datalist.add(MerstoreBasicModel("所在地区", "北京市丰台区", 1))
        datalist.add(MerstoreBasicModel("经营地址", "示例路1号", 1))
        datalist.add(MerstoreBasicModel("店铺状态", "启用中", 2))
        datalist.add(MerstoreBasicModel("结算模式", "示例餐厅", 0))
        datalist.add(MerstoreBasicModel("账户类型", "分店", 1))
        datalist.add(MerstoreBasicModel("结算账户", "13000000000", 1))
        datalist.add(MerstoreBasicModel("所在地区", "北京市丰台区", 1))
        datalist.add(MerstoreBasicModel("结算户名", "示例路1号", 1))
        datalist.add(MerstoreBasicModel("联行号", "启用中", 2))
        // Requires an attached context: if context is null the !! throws NullPointerException
        // instead of leaving the adapter null.
        recybasicadapter = context?.let {
            RcyStoreBasicAdapter(
                it,
                datalist
            )
        }!!
        bindinglayout.basicRcy.adapter = recybasicadapter
        bindinglayout.basicRcy.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }


    override fun startRquestOpration(message: String?) {

    }

    override fun endRquestOpration() {


    }

    override fun requestFail(message: String?) {

    }

    override fun showToast(message: String?) {
    }

}
