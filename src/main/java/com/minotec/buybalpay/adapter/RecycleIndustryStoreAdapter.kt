/*
 * Lists MerShopDao shops with name, number, area and address, plus a shop-type badge and an action
 * label on each row. The action label depends on the shop's applyStatus and on the adapter-wide
 * msystype. msystype is a public var, so a caller can change it and rebind. Row taps go to the
 * RecycleOnitemCilick listener with the row position, and the shop list is held by reference.
 */
package com.minotec.buybalpay.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minotec.buybalpay.industryapp.bean.MerShopDao
import com.minotec.buybalpay.weight.RecycleOnitemCilick
import com.minotec.buybalpay.xiaoer.R
import java.util.ArrayList

 class RecycleIndustryStoreAdapter(context: Context, shoplist:ArrayList<MerShopDao>,systype:String , onitemCilick: RecycleOnitemCilick): RecyclerView.Adapter<RecycleIndustryStoreAdapter.StoreHolder>(){
    val mcontext: Context = context
    val monitemCilick: RecycleOnitemCilick = onitemCilick
    var mshoplist: ArrayList<MerShopDao> = shoplist
    var msystype: String = systype

    override fun getItemCount(): Int {
         return mshoplist.size
    }

    override fun onBindViewHolder(holder: StoreHolder, position: Int) {
        holder.storename_tv.text=mshoplist.get(position).shopName
        // The shop id is appended to the label 店铺编号:, so a shopId of "12" shows as 店铺编号:12.
        holder.shopid_tv.text="店铺编号:"+mshoplist.get(position).shopId
        holder.address_tv.text=mshoplist.get(position).shopBusinessArea
        holder.detail_addre_tv.text=mshoplist.get(position).shopBusinessAddress
        // A shop type of exactly 分店 hides the badge and blanks its text. Any other value,
        // including an empty one, becomes the badge text and is made visible again for recycled
        // holders.
        when(mshoplist.get(position).shopType){
            "分店"->{
                holder.shop_type_tv.text=""
                holder.shop_type_tv.visibility=View.GONE
            }else->{
            holder.shop_type_tv.text=mshoplist.get(position).shopType
            holder.shop_type_tv.visibility=View.VISIBLE
        }
        }
        // When applyStatus is "1", msystype picks the label: "0", "7" and "10" give 设备管理, "1"
        // gives 添加收银设备, and any other system type gives 已开通.
        if (TextUtils.equals("1",mshoplist.get(position).applyStatus)){
            when(msystype){
                "0"->{
                    holder.adddevice_tv.text="设备管理"
                }
                "1"->{ holder.adddevice_tv.text="添加收银设备"}
                "7"->{
                    holder.adddevice_tv.text="设备管理"
                }"10"->{
                holder.adddevice_tv.text="设备管理"
            }else->{ holder.adddevice_tv.text="已开通"}
            }

        }else{
            // For other statuses, an empty status or "0" shows 申请开通. Any remaining status shows
            // the shop's applyStatusDesc unchanged.
            when (mshoplist.get(position).applyStatus) {
                "", "0"
                    //申请开通
                -> holder.adddevice_tv.text="申请开通"
                else -> holder.adddevice_tv.text=mshoplist.get(position).applyStatusDesc

            }
        }
        // The listener is replaced on each bind. It passes the clicked view, which is itemView,
        // along with the position captured when the row was bound.
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                monitemCilick.OnItemRecycleListener(v,position)
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreHolder {
        val view = LayoutInflater.from(mcontext).inflate(R.layout.recycle_indusrtstore_item, parent,false)
        return  StoreHolder(view)
    }
    class StoreHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val storename_tv = itemView.findViewById<TextView>(R.id.storename_tv)
        val shop_type_tv = itemView.findViewById<TextView>(R.id.shop_type_tv)
        val adddevice_tv = itemView.findViewById<TextView>(R.id.adddevice_tv)
        val shopid_tv = itemView.findViewById<TextView>(R.id.shopid_tv)
        val address_tv = itemView.findViewById<TextView>(R.id.address_tv)
        val detail_addre_tv = itemView.findViewById<TextView>(R.id.detail_addre_tv)
    }

}
