/*
 * Fills a RecyclerView list of ten rows from one row layout and passes taps to the listener given
 * at construction. onCreateViewHolder inflates the layout, and the holder looks up its views once.
 * onBindViewHolder then writes the same three counts into every row, each as a number and a unit
 * string passed to setTextStr, and sets the row's click handler.
 */
package com.minotec.buybalpay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minotec.buybalpay.weight.RecycleOnitemCilick
import com.minotec.buybalpay.weight.StoreTextview
import com.minotec.buybalpay.xiaoer.R

class RecycleMerStoreListAdapter : RecyclerView.Adapter<RecycleMerStoreListAdapter.MerStoreHolder> {

    val mcontext: Context
    val mitemlistenr: RecycleOnitemCilick

    constructor(context: Context, itemlistenr: RecycleOnitemCilick) { 
        this.mcontext = context
        this.mitemlistenr = itemlistenr
    }

    override fun getItemCount(): Int {
        // The row count is fixed at ten whatever data exists, so only positions 0 to 9 are ever
        // bound.
        return 10
    }

    override fun onBindViewHolder(holder: MerStoreHolder, position: Int) {
        holder.yuangong_num_tv.setTextStr("17","人")
        holder.shoyintai_num_tv.setTextStr("7","台")
        holder.shebei_num_tv.setTextStr("199","个")
        // A new listener is set on each bind and replaces the one from the holder's earlier
        // binding when it is recycled. The position it reports is the one captured at bind time.
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mitemlistenr.OnItemRecycleListener(holder.itemView,position)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerStoreHolder {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        return MerStoreHolder(LayoutInflater.from(mcontext).inflate(R.layout.rcyitem_merstorelist,parent,false))
    }

    /**
     * Finds all six views once per holder so that binding does no lookups. Only the three
     * StoreTextview fields are written by onBindViewHolder.
     */
    class MerStoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var storename_tv = itemView.findViewById<TextView>(R.id.storename_tv)
        var defalutstore_tv = itemView.findViewById<TextView>(R.id.defalutstore_tv)
        var storestate_tv = itemView.findViewById<TextView>(R.id.storestate_tv)
        var yuangong_num_tv = itemView.findViewById<StoreTextview>(R.id.yuangong_num_tv)
        var shoyintai_num_tv = itemView.findViewById<StoreTextview>(R.id.shoyintai_num_tv)
        var shebei_num_tv = itemView.findViewById<StoreTextview>(R.id.shebei_num_tv)
    }
}
