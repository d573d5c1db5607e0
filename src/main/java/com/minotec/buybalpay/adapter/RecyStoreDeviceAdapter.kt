/*
 * Lists StoreDeviceModel entries, each showing either a collapsed header or the header plus seven
 * child rows. The expanded state comes from each model's isexpend flag, which this adapter only
 * reads. Taps on out_rl are forwarded to the RecycleOnitemCilick listener with the bound position.
 * Because the adapter never changes isexpend itself, the flag has to be flipped elsewhere and the
 * row rebound before the toggle shows.
 */
package com.minotec.buybalpay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minotec.buybalpay.model.StoreDeviceModel
import com.minotec.buybalpay.weight.CakeView
import com.minotec.buybalpay.weight.RecycleOnitemCilick
import com.minotec.buybalpay.xiaoer.R
import java.util.ArrayList

class RecyStoreDeviceAdapter( context: Context, devicelist: ArrayList<StoreDeviceModel>, itemclistener:RecycleOnitemCilick):
    RecyclerView.Adapter<RecyStoreDeviceAdapter.DeviceHolder>( ) {
    val mcontext: Context = context
    var mdevicelist: ArrayList<StoreDeviceModel> = devicelist
    val mitemclistener: RecycleOnitemCilick = itemclistener

    override fun getItemCount(): Int {
        return mdevicelist.size
    }

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        // Child rows are cleared at the start of every bind, since a recycled holder may still
        // carry rows from an expanded item.
        holder.childview_ll.removeAllViews()
        if (mdevicelist.get(position).isexpend){
            holder.expandstr_tv.text="收起"
            // The arrow is turned 180 degrees while the row is expanded. The else branch resets it
            // to 0 so a recycled holder does not keep the flipped arrow.
            holder.row_iv.rotation=180F
            // The range 0..6 is inclusive, so an expanded item gets 7 child rows. Each gets a 45dp
            // minimum height, converted to pixels through CakeView.dip2px.
            for (i in 0..6){
                val view = LayoutInflater.from(mcontext).inflate(R.layout.recycle_storedevice_childitem, null)
                view.minimumHeight= CakeView.dip2px(mcontext,45F)
                holder.childview_ll.addView(view)
            }
        }else{
            holder.expandstr_tv.text="展开"
            holder.row_iv.rotation=0F
        }
        // A new listener replaces the previous one on each bind. It reports holder.itemView, not
        // the tapped out_rl, together with the position from this bind.
        holder.out_rl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                mitemclistener.OnItemRecycleListener(holder.itemView,position)
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {

          val view = LayoutInflater.from(mcontext).inflate(R.layout.recycle_storedevice_item, parent,false)
             return DeviceHolder(view)
    }
    class DeviceHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var  childview_ll= itemView.findViewById<LinearLayout>(R.id.childview_ll)
        var  out_rl= itemView.findViewById<RelativeLayout>(R.id.out_rl)
        var expandstr_tv = itemView.findViewById<TextView>(R.id.expandstr_tv)
        var row_iv = itemView.findViewById<ImageView>(R.id.row_iv)
    }
}
