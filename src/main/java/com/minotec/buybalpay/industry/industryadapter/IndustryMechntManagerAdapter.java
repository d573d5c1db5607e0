/*
 * BaseAdapter for a merchant list. Each row shows the merchant name and a review state text taken
 * from its state code. Row views are reused through a holder kept in the view tag, and the refuse
 * icon is hidden on every row.
 */
package com.minotec.buybalpay.industry.industryadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotec.buybalpay.industry.industrymodel.IndustryMechntModel;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class IndustryMechntManagerAdapter extends BaseAdapter {
    private List<IndustryMechntModel> mechntList;
    private Context context;
    public IndustryMechntManagerAdapter(Context context,List<IndustryMechntModel> mechntList){
        this.context = context;
        this.mechntList = mechntList;
    }
    @Override
    public int getCount() {
        return mechntList.size();
    }

    @Override
    public Object getItem(int position) {
        return mechntList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * One shared holder field, reassigned on every getView call; it is only valid within that
     * call.
     */
    MechntViewHolder holder;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // A null root drops the layout_* attributes of the item layout's root element.
            convertView = LayoutInflater.from(context).inflate(R.layout.merchant_list_item,null);
            holder = new MechntViewHolder();
            holder.nameView = convertView.findViewById(R.id.merName_tv);
            holder.stateView = convertView.findViewById(R.id.state_tv);
            holder.refuseIconView = convertView.findViewById(R.id.refuse_iv);
            convertView.setTag(holder);
        }else{
            holder = (MechntViewHolder)convertView.getTag();
        }
        if(mechntList!=null){
            // Set on every bind because recycled views may carry over old visibility; no shown
            // path ever makes the icon visible.
            holder.refuseIconView.setVisibility(View.GONE);
            holder.nameView.setText(mechntList.get(position).getMchntName());
            // TextUtils.equals compares null without throwing. Codes "0" and "1" give blank text,
            // "2" gives the pending-review text, and any other value, including null or "3", gives
            // the rejected text.
            if(TextUtils.equals("0",mechntList.get(position).getState())||TextUtils.equals("1",mechntList.get(position).getState())){
                holder.stateView.setText("");
            }else{
                if(TextUtils.equals("2",mechntList.get(position).getState())){
                    holder.stateView.setText("待审核");
                }else{
                    holder.stateView.setText("审核拒绝");
                }
            }
        }
        return convertView;
    }

    class MechntViewHolder{
        TextView nameView,stateView;
        ImageView refuseIconView;
    }
}
