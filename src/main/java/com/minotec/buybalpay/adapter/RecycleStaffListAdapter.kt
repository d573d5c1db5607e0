/*
 * Supplies a RecyclerView with ten rows, each inflated from one staff row layout. Binding writes
 * nothing, so every row shows the layout exactly as inflated.
 */
package com.minotec.buybalpay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minotec.buybalpay.xiaoer.R

class RecycleStaffListAdapter : RecyclerView.Adapter<RecycleStaffListAdapter.StaffHolder> {

    val mcontext: Context

    constructor(context: Context) {
        this.mcontext = context
    }

    override fun getItemCount(): Int {
        // The count is fixed at ten and does not depend on any data.
        return 10
    }

    /**
     * Nothing is set here, so a recycled row keeps whatever state its views already hold.
     */
    override fun onBindViewHolder(holder: StaffHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffHolder {
        return StaffHolder(LayoutInflater.from(mcontext).inflate(R.layout.recycle_staff_item,parent,false))
    }

    class StaffHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {
        }
    }
}
