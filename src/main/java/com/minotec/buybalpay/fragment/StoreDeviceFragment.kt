/*
 * Fragment that shows ten StoreDeviceModel rows in a vertical RecyclerView and acts as their click
 * listener, so after any click at most one row is expanded. initData fills modlist,
 * initWidgetAciotns hands that list and this fragment to RecyStoreDeviceAdapter, and each click
 * rewrites the isexpend flags before redrawing.
 */
package com.minotec.buybalpay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.minotec.buybalpay.adapter.RecyStoreDeviceAdapter
import com.minotec.buybalpay.base.newframe.NewBaseFragment
import com.minotec.buybalpay.model.StoreDeviceModel
import com.minotec.buybalpay.viewmodel.StoreDeviceViewmodel
import com.minotec.buybalpay.weight.RecycleOnitemCilick
import com.minotec.buybalpay.xiaoer.databinding.FragmentStoredeviceBinding

class StoreDeviceFragment :
    NewBaseFragment<StoreDeviceViewmodel, FragmentStoredeviceBinding>(),
    RecycleOnitemCilick {
    var storeDeviceAdapter: RecyStoreDeviceAdapter? = null
    val modlist by lazy {
       ArrayList<StoreDeviceModel>();
    };
    override fun getViewBindind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoredeviceBinding {
        return FragmentStoredeviceBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // Appends rather than replaces: each call adds ten more default models.
        for (i in 0 until 10){
            modlist.add(StoreDeviceModel())
        }
    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
        storeDeviceAdapter = context?.let {
            RecyStoreDeviceAdapter(
                it,
                modlist,this
            )
        }
        bindinglayout.deviceRecyview.adapter = storeDeviceAdapter
        (bindinglayout).deviceRecyview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun startRquestOpration(message: String?) {

    }

    override fun endRquestOpration() {

    }

    override fun requestFail(message: String?) {

    }

    override fun showToast(message: String?) {

    }

    // Toggles the clicked item and collapses all others
    override fun OnItemRecycleListener(view: View?, position: Int) {
      // Example: if row 3 is open and is clicked again, it closes and every row ends closed; a
      // position outside the list closes every row.
      modlist.forEachIndexed{
          index, storeDeviceModel ->
          if (index==position){
              storeDeviceModel.isexpend=!storeDeviceModel.isexpend
          }else{

              storeDeviceModel.isexpend=false
          }
          // ArrayList.set is not a structural change, so writing back during forEachIndexed raises
          // no ConcurrentModificationException.
          modlist[index] = storeDeviceModel;
      }
        // A full refresh covers both the toggled row and the one that was open before.
        storeDeviceAdapter?.notifyDataSetChanged()
    }

    override fun OnItemLongRecycleListener(view: View?, position: Int) {

    }
}
