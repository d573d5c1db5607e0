/*
 * Fills a RecyclerView with ten identical cash-list rows, each showing five fixed counts through
 * StoreTextview.setTextStr with the unit 个. No data source is passed in, so position plays no part
 * in what is bound.
 */
package com.minotec.buybalpay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minotec.buybalpay.weight.StoreTextview
import com.minotec.buybalpay.xiaoer.R

class RecycleCashAdapter(context: Context):RecyclerView.Adapter<RecycleCashAdapter.CashHolder>() {
    var mcontext: Context = context

    override fun getItemCount(): Int {
        // The item count is fixed at 10 and does not depend on any data.
        return  10

    }

    /**
     * Each of the five fields gets a constant number string. For example, manum_tv always shows
     * "2" and saomanum_tv always shows "5", whatever the position.
     */
    override fun onBindViewHolder(holder: CashHolder, position: Int) {
        holder.manum_tv.setTextStr("2","个")
        holder.saomanum_tv.setTextStr("5","个")
        holder.cloudlaba_tv.setTextStr("3","个")
        holder.printernum_tv.setTextStr("9","个")
        holder.chajiannum_tv.setTextStr("4","个")


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashHolder {
        val view = LayoutInflater.from(mcontext).inflate(R.layout.recycle_cashlist_item, parent,false)
        return CashHolder(view)
    }

    class CashHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val manum_tv = itemView.findViewById<StoreTextview>(R.id.manum_tv)
        val saomanum_tv = itemView.findViewById<StoreTextview>(R.id.saomanum_tv)
        val cloudlaba_tv = itemView.findViewById<StoreTextview>(R.id.cloudlaba_tv)
        val printernum_tv = itemView.findViewById<StoreTextview>(R.id.printernum_tv)
        val chajiannum_tv = itemView.findViewById<StoreTextview>(R.id.chajiannum_tv)
    }

}
