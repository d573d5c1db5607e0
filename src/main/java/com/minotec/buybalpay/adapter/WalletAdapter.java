/*
 * Binds a list of WalletResponseParams to rows inflated from the wallet_item layout. getView
 * reuses recycled rows through a ViewHolder kept as the row's tag, so the findViewById lookups run
 * only when a row is first inflated. On every call the row's amount, total and description are
 * written again.
 */
package com.minotec.buybalpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minotec.buybalpay.bean.WalletResponseParams;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class WalletAdapter extends BaseAdapter {

    private Context context;
    private List<WalletResponseParams> items;
    /**
     * Holds the holder of whichever row was bound last; getView reassigns it on every call, so no
     * state carries over between rows.
     */
    ViewHolder holder;

    public WalletAdapter(Context context, List<WalletResponseParams> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay stable only while the list order does not
        // change.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means there is no recycled row to reuse, so a new row is inflated and its
        // holder is stored as the tag for later reuse.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.wallet_item, null);
            holder.cumulativeTv = view.findViewById(R.id.cumulative_tv);
            holder.cashAmountTv = view.findViewById(R.id.cash_amount_tv);
            holder.describeTv = view.findViewById(R.id.describe_tv);
            holder.settlementTv = view.findViewById(R.id.settlement_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // getAmount feeds the cumulative text and getAll feeds the cash amount text, each prefixed
        // with the currency sign.
        holder.cumulativeTv.setText("￥" + items.get(i).getAmount());
        holder.cashAmountTv.setText("￥" + items.get(i).getAll());
        holder.describeTv.setText(items.get(i).getDescribe());

        return view;
    }

    class ViewHolder {
        private TextView cumulativeTv;
        private TextView cashAmountTv;
        private TextView describeTv;
        private TextView settlementTv;
    }
}
