/*
 * RecyclerView adapter that shows each MechntListModel as a row of two text fields, titleOne and
 * titleTwo. It keeps the caller's list reference rather than a copy, so the caller has to notify
 * the adapter after changing that list.
 */
package com.minotec.buybalpay.industry.industryadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.industry.industrymodel.MechntListModel;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

/**
 *商户信息adapter
 */
public class IndustrtMechenInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<MechntListModel> mechntList;

    public IndustrtMechenInfoAdapter(Context context , List<MechntListModel> mechntList){
        this.mechntList = mechntList;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {
        // The list must be non-null; this call dereferences it.
        return mechntList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast always works because onCreateViewHolder only ever creates
        // MechntInfoViewHolder.
        final MechntInfoViewHolder  mechntInfoHolder = (MechntInfoViewHolder) holder;
        mechntInfoHolder.titleOneView.setText(mechntList.get(position).titleOne);
        mechntInfoHolder.titleTwoView.setText(mechntList.get(position).titleTwo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the layout params from the item
        // layout; RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.recycle_industrymechntinfo_item, parent, false);
        return new MechntInfoViewHolder(view);
    }

    /**
     * Looks up both text views once per created row, so binding does no view lookups.
     */
    class MechntInfoViewHolder extends RecyclerView.ViewHolder{

        private TextView titleOneView ,titleTwoView ;

        public MechntInfoViewHolder(View itemView) {
            super(itemView);
            titleOneView = itemView.findViewById(R.id.title_one_tv);
            titleTwoView = itemView.findViewById(R.id.title_two_tv);
        }
    }
}
