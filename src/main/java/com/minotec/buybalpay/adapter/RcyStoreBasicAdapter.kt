/*
 * Shows MerstoreBasicModel rows as title and value pairs, inflating recycle_storebasic_item once
 * per holder. The list passed in is kept by reference, so later edits to it appear after the
 * adapter is notified. Each row's positype chooses between a top-rounded, a plain white or a
 * bottom-rounded background.
 */
package com.minotec.buybalpay.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minotec.buybalpay.model.MerstoreBasicModel
import com.minotec.buybalpay.xiaoer.R
import java.util.ArrayList

class RcyStoreBasicAdapter(context: Context, modelist: ArrayList<MerstoreBasicModel>) :RecyclerView.Adapter<RcyStoreBasicAdapter.BasicHolder>(){
    val mcontext: Context = context
    val mmodelist: ArrayList<MerstoreBasicModel> = modelist

    override fun getItemCount(): Int {
        return mmodelist.size
    }

    override fun onBindViewHolder(holder: BasicHolder, position: Int) {
        holder.vartitle_tv.text = mmodelist.get(position).title
        holder.varvalue_tv.text = mmodelist.get(position).tivalue
        // The stop view appears only on the row whose title is exactly 店铺状态. Every other row sets
        // it to GONE explicitly, which is needed because holders are recycled between rows.
        holder.stop_view.visibility=if (TextUtils.equals("店铺状态",  mmodelist.get(position).title)) View.VISIBLE else View.GONE
        val positype = mmodelist.get(position).positype
        // positype 0 gives the top-rounded drawable, 1 a plain white color and 2 the
        // bottom-rounded drawable. Any other value sets nothing, so a recycled holder keeps the
        // background its previous row left.
        when(positype){
            0->{
                holder.topview_bg.setBackgroundResource(R.drawable.shape_top_white_4)
            }
            1->{
                holder.topview_bg.setBackgroundColor(ContextCompat.getColor(mcontext,R.color.white))
            }
            2->{
                holder.topview_bg.setBackgroundResource(R.drawable.shape_bottom_white_4)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicHolder {
        val view = LayoutInflater.from(mcontext).inflate(R.layout.recycle_storebasic_item, parent,false)
        return BasicHolder(view)
    }
    /**
     * Looks up the row's views once per holder so that binding does no view searches.
     */
    class BasicHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val vartitle_tv = itemView.findViewById<TextView>(R.id.vartitle_tv)
        val varvalue_tv = itemView.findViewById<TextView>(R.id.varvalue_tv)
        val line_view = itemView.findViewById<View>(R.id.line_view)
        val stop_view = itemView.findViewById<LinearLayout>(R.id.stop_view)
        val topview_bg = itemView.findViewById<RelativeLayout>(R.id.topview_bg)
    }

}
