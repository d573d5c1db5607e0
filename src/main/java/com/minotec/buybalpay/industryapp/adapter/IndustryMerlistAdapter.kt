/*
 * Backs a RecyclerView that lists merchant-info entries by merchant name. onCreateViewHolder
 * inflates one item layout per holder, and MerListHolder looks up its three child views once at
 * construction. onBindViewHolder then fills the name from the entry at the given position and
 * hides the refuse icon. It also routes a tap on the row to the supplied callback, together with
 * that position.
 */
package com.minotec.buybalpay.industryapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minotec.buybalpay.bean.RequestParamsMerchntInfo
import com.minotec.buybalpay.weight.RecycleOnitemCilick
import com.minotec.buybalpay.xiaoer.R

class IndustryMerlistAdapter(context: Context, merList: List<RequestParamsMerchntInfo>, onitemclick:RecycleOnitemCilick): RecyclerView.Adapter<IndustryMerlistAdapter.MerListHolder>(){
    val mcontext: Context = context
    /**
     * This is a var, and getItemCount reads its size on every call, so assigning a new list
     * changes later binds; RecyclerView only rebinds after it is notified of the change.
     */
    var mmerList: List<RequestParamsMerchntInfo> = merList
    val monitemclick: RecycleOnitemCilick = onitemclick

    override fun getItemCount(): Int {
        return mmerList.size
    }

    override fun onBindViewHolder(holder: MerListHolder, position: Int) {
        // Holders are recycled, so the icon is reset on every bind to keep an earlier row's
        // visibility from carrying over.
        holder.refuse_iv.visibility = View.GONE //默认隐藏拒绝图标
        holder.merName_tv.text = mmerList.get(position).mchntName
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The position passed is the one captured when this row was bound.
                monitemclick.OnItemRecycleListener(holder.itemView,position)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerListHolder {
        val view: View = LayoutInflater.from(mcontext).inflate(R.layout.recycle_industry_merlist_item,parent,false)
        return MerListHolder(view)
    }
    class MerListHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val merName_tv = itemView.findViewById(R.id.merName_tv) as TextView
        val state_tv = itemView.findViewById(R.id.state_tv) as TextView
        val refuse_iv = itemView.findViewById(R.id.refuse_iv) as ImageView
    }
}
