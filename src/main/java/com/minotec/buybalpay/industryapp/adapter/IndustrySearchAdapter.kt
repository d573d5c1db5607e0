/*
 * Backs the search-result RecyclerView, where each SearchModle row shows onetitle as its main
 * line. When type is "0", the secondary line is hidden. Any other type fills the secondary line
 * with twotitle wrapped in the owning-merchant label and shows it. A tap on a row goes to the
 * supplied callback with the clicked view and the bound position.
 */
package com.minotec.buybalpay.industryapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minotec.buybalpay.industryapp.SearchModle
import com.minotec.buybalpay.weight.RecycleOnitemCilick
import com.minotec.buybalpay.xiaoer.R

/**
 *  搜索界面adapter
 */
class IndustrySearchAdapter(context: Context, datalist: ArrayList<SearchModle>, onclickitem:RecycleOnitemCilick): RecyclerView.Adapter<IndustrySearchAdapter.SearchHolder>() {
    var mcontext: Context = context
    /**
     * This is the caller's own ArrayList instance, so changes the caller makes through that
     * reference appear on the next bind.
     */
    var mdatalist: ArrayList<SearchModle> = datalist
    val monclickitem: RecycleOnitemCilick = onclickitem

    override fun getItemCount(): Int {
        return mdatalist.size
    }

    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        // type is matched as a string, so only exactly "0" takes the first branch. For example, a
        // type "2" row whose twotitle is "A" shows "(所属商户:A)" under its main line.
        when(mdatalist.get(position).type){//根据type值决定一级和二级标题的展示内容以及二级标题是否展示
            "0"->{//type为0的时候，不展示二级标题
                holder.storeName_tv.text = mdatalist.get(position).onetitle
                holder.formerName_tv.visibility = View.GONE
            }
            else->{//其他type时，二级标题展示所属商户，且展示二级标题
                holder.storeName_tv.text = mdatalist.get(position).onetitle
                holder.formerName_tv.text = "(所属商户:${mdatalist.get(position).twotitle})"
                // A recycled holder may come from a type "0" row where this line was set to GONE,
                // so it is made visible again explicitly.
                holder.formerName_tv.visibility = View.VISIBLE
            }
        }
        holder.itemView.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // v is the row view the listener is attached to, and position is the one fixed at
                // bind time.
                monclickitem.OnItemRecycleListener(v,position)
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val view: View = LayoutInflater.from(mcontext).inflate(R.layout.recycle_indus_search_mchntorshop_item,parent,false)
        return SearchHolder(view)
    }
    class SearchHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var storeName_tv = itemView.findViewById(R.id.storeName_tv) as TextView
        var formerName_tv = itemView.findViewById(R.id.formerName_tv) as TextView

    }
}
