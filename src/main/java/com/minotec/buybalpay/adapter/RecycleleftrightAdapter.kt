/*
 * Shows a list of MechntListModel entries as two-column rows, with titleOne in the left view and
 * titleTwo in the right. The constructor keeps a reference to the given list, and that list sets
 * the row count. This class offers no way to replace the list, so changes to it appear only after
 * the owner calls a notify method.
 */
package com.minotec.buybalpay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minotec.buybalpay.industry.industrymodel.MechntListModel
import com.minotec.buybalpay.xiaoer.R

class RecycleleftrightAdapter : RecyclerView.Adapter<RecycleleftrightAdapter.LeftrightHolder> {


    val mconetxt: Context
    val mmechntList: List<MechntListModel>

    constructor(context: Context,mechntList : List<MechntListModel>) { 
        this.mconetxt = context
        this.mmechntList = mechntList
    }

    override fun getItemCount(): Int {
        // The row count follows the list size, so an empty list shows no rows.
        return mmechntList.size
    }

    override fun onBindViewHolder(holder: LeftrightHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, so position stays within the
        // list's bounds.
        holder.leftname_tv.text = mmechntList.get(position).titleOne
        holder.rightvalue_tv.text = mmechntList.get(position).titleTwo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftrightHolder {
        return LeftrightHolder(LayoutInflater.from(mconetxt).inflate(R.layout.recycle_leftandright_item,parent,false))
    }

    class LeftrightHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var leftname_tv = itemView.findViewById<TextView>(R.id.leftname_tv)
        var rightvalue_tv = itemView.findViewById<TextView>(R.id.rightvalue_tv)
}
}
