/*
 * Fills list rows from RespParamsUpgradeMsg level entries, showing the name, fee rate, single and
 * daily limits, the upgrade condition and an icon. Tapping a row's buy-to-upgrade label opens
 * UpgradeActivity. setdata only swaps the list reference, so the caller has to call
 * notifyDataSetChanged for the rows to refresh. Each tap first goes through the fragment's
 * judgePro with this adapter. As a MyDialog.CallBack, the adapter opens PerfectInfoActivity for
 * dialog ids 0 and 4.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotec.buybalpay.activity.PerfectInfoActivity;
import com.minotec.buybalpay.activity.UpgradeActivity;
import com.minotec.buybalpay.bean.RespParamsUpgradeMsg;
import com.minotec.buybalpay.fragment.UpgradeMsgListFragment;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.weight.MyMarqueenTextView;
import com.minotec.buybalpay.xiaoer.R;

import java.math.BigDecimal;
import java.util.List;

public class UpgradeAdapter  extends BaseAdapter implements MyDialog.CallBack {
    /**
     * Null until setdata is called; getCount returns 0 while it is null.
     */
    List<RespParamsUpgradeMsg.ListBean> items;
    private Context context;
    private UpgradeMsgListFragment fragment;

    public UpgradeAdapter(Context context, UpgradeMsgListFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        // There is no bounds or null check, so a bad index or an unset list throws.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids change whenever setdata reorders the list.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflates and tags a holder only for a new row; recycled rows reuse their tagged holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.view_upgrade_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final RespParamsUpgradeMsg.ListBean bean = items.get(i);

        holder.levelNameText.setText(bean.getLevelName());

        // is_up equal to "0" hides the upgrade label; any other value, including null, shows it.
        holder.buyToUpgradeText.setVisibility(TextUtils.equals(bean.getIs_up(), "0") ? View.GONE : View.VISIBLE);
        // The current-level indicator is hidden when theLevelId is "0".
        holder.indicatorText.setVisibility(TextUtils.equals(bean.getTheLevelId(),"0") ? View.GONE : View.VISIBLE);

        holder.buyToUpgradeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If judgePro returns false, the tap is ignored.
                if(!fragment.judgePro(UpgradeAdapter.this)){
                    return;
                }
                // An empty or null upAmt makes the tap do nothing.
                if (TextUtils.isEmpty(bean.getUpAmt())) {
                    //如果没数据，暂不响应点击升级
                } else {
                    // Ignores rapid repeat taps so UpgradeActivity is not started twice.
                    if(ViewUtil.isFastClick()){
                        return;
                    }
                    Intent intent = new Intent(context, UpgradeActivity.class);
                    intent.putExtra("levelId", bean.getLevelId());
                    intent.putExtra("levelName", bean.getLevelName());
                    // The price is passed as "orderAmt", taken from upAmt.
                    intent.putExtra("orderAmt", bean.getUpAmt());
                    context.startActivity(intent);
                }
            }
        });

        // Level "1" gets a fixed description; other levels combine userCount and upAmt into the
        // condition text.
        if(TextUtils.equals("1", bean.getLevelId())){
            holder.descText.setText("注册用户初始默认级别");
        }else{
            holder.descText.setText("升级条件：直推"+bean.getUserCount()+"人或直接付款"+bean.getUpAmt()+"元");
        }
        // Parses feeRate as a double and multiplies it by 100 through BigDecimal, e.g. "0.0055"
        // becomes "0.55%". A null or non-numeric rate throws.
        holder.feeText.setText(BigDecimal.valueOf(Double.parseDouble(bean.getFeeRate())).multiply(BigDecimal.valueOf(100)).doubleValue() + "%");
        holder.singleLimitText.setText("单笔"+bean.getSignleRule()+"元");
        holder.dayLimitText.setText("当天"+bean.getDayRule()+"元");

        // levelId must be a numeric string or parseInt throws; ids 1 to 4 each pick an icon.
        switch (Integer.parseInt(bean.getLevelId())) {
            case 1:
                holder.iconImage.setImageResource(R.drawable.staff);
                break;
            case 2:
                holder.iconImage.setImageResource(R.drawable.manager);
                break;
            case 3:
                holder.iconImage.setImageResource(com.pribevan.chpaysdk.R.drawable.wallet_base_overflow_pressed);
                break;
            case 4:
                holder.iconImage.setImageResource(com.pribevan.chpaysdk.R.drawable.wallet_base_dialog_btn_selector);
                break;
            default:
                // Other ids leave the icon unset, so a recycled row keeps the icon of the entry it
                // showed before.
                return convertView;
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView levelNameText;
        private TextView buyToUpgradeText;
        private MyMarqueenTextView descText;
        private TextView feeText;
        private TextView singleLimitText;
        private TextView dayLimitText;
        private TextView indicatorText;
        private ImageView iconImage;

        public ViewHolder(View view) {
            levelNameText = (TextView) view.findViewById(R.id.tv_level_name);
            buyToUpgradeText = (TextView) view.findViewById(R.id.tv_buy_to_upgrade);
            feeText = (TextView) view.findViewById(R.id.tv_fee);
            singleLimitText = (TextView) view.findViewById(R.id.tv_sigle_limit);
            dayLimitText = (TextView) view.findViewById(R.id.tv_day_limit);
            indicatorText = (TextView) view.findViewById(R.id.indictor_current);
            descText = (MyMarqueenTextView) view.findViewById(R.id.tv_des);
            iconImage = (ImageView) view.findViewById(R.id.iv_icon);
        }
    }

    @Override
    public void onClick(int dlgId) {
        Intent intent = new Intent();
        switch (dlgId){
            case 0:
            case 4:
                intent.setClass(context, PerfectInfoActivity.class);
                context.startActivity(intent);
                break;
            case 1:
                break;
        }
    }

    /**
     * Stores the given list itself without copying it or notifying the view.
     */
    public void setdata(List<RespParamsUpgradeMsg.ListBean> items){
        this.items=items;
    }
}
