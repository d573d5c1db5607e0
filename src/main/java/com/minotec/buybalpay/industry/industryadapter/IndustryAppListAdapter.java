/*
 * BaseAdapter for a list or grid of industry apps. Each cell shows an IndustryModel's name and its
 * drawable resource. Views are reused through a holder stored in each view's tag.
 */
package com.minotec.buybalpay.industry.industryadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotec.buybalpay.industry.industrymodel.IndustryModel;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class IndustryAppListAdapter extends BaseAdapter {
    private List<IndustryModel> appList;
    private Context context;
    public IndustryAppListAdapter(Context context, List<IndustryModel> appList){
        this.context = context;
        this.appList = appList;
    }


    @Override
    public int getCount() {
        return appList.size();
    }

    @Override
    public Object getItem(int position) {
        return appList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they are not stable when the list changes.
        return position;
    }
    /**
     * A single holder field is shared by all getView calls and reassigned on each one, so it only
     * means something inside the current call.
     */
    AppViewHolder holder;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // Inflating with a null root means the layout_* attributes on the item layout's root
            // element are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_industryapp_item,null);
            holder = new AppViewHolder();
            holder.iconView = convertView.findViewById(R.id.indusapp_img);
            holder.nameView = convertView.findViewById(R.id.industry_name_tv);
            convertView.setTag(holder);
        }else{
            // A recycled view already carries its holder in the tag, so no view lookups are
            // repeated.
            holder = (AppViewHolder)convertView.getTag();
        }
        holder.nameView.setText(appList.get(position).industryName);
        // drawbleId must be a valid drawable resource id, or setImageResource cannot load it.
        holder.iconView.setImageResource(appList.get(position).drawbleId);
        return convertView;
    }
    class AppViewHolder{
        private ImageView iconView;
        private TextView nameView;
    }
}
