package com.minotec.buybalpay.industry.industryadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.industry.industrymodel.IndustryDeviceModel;
import com.minotec.buybalpay.weight.RecycleOnitemCilick;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

/**
 * RecyclerView adapter listing table-code devices followed by one extra trailing cell that uses a
 * separate add layout. getItemViewType marks the last position as type 1, onCreateViewHolder picks
 * the layout by that type, and onBindViewHolder fills only table rows. Taps on any cell, including
 * the trailing one, go to the listener with their position, so the caller can spot the extra cell
 * by position equal to the device count.
 */
public class IndustryTableCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<IndustryDeviceModel> devices;
    private RecycleOnitemCilick itemClickListener;

    public IndustryTableCodeAdapter(Context context , List<IndustryDeviceModel> deviceList, RecycleOnitemCilick listener){
        devices = deviceList;
        this.itemClickListener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One more than the device count, for the trailing cell. For example, 3 devices give 4
        // items: positions 0 to 2 are tables and 3 is the extra cell. An empty list gives just
        // that cell.
        return devices.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last device is type 1; all others are type 0 table rows.
        if(position==devices.size()){
            return 1;
        }else{
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The trailing cell has no data to bind, so only table holders get text.
        if(holder instanceof TableCodeViewHolder){
            TableCodeViewHolder tableCodeHolder = (TableCodeViewHolder) holder;
            // The table number is followed by a seat suffix; for example tcNo 5 shows as "5号桌位".
            tableCodeHolder.tableCodeView.setText(devices.get(position).tcNo+"号桌位");
            tableCodeHolder.tableNameView.setText(devices.get(position).name);
            tableCodeHolder.deviceIdView.setText(devices.get(position).tcForeignId);
        }
        // The listener is set for both cell types and receives the position captured when this row
        // was bound; it must be non-null, or a tap throws.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.OnItemRecycleListener(holder.itemView,position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==1){
            View view = inflater.inflate(R.layout.recycle_industryadd_item, parent, false);
            return new AddDeviceViewHolder(view);
        }else{
            View view = inflater.inflate(R.layout.recycle_industrytable_item, parent, false);
            return new TableCodeViewHolder(view);
        }

    }

    class TableCodeViewHolder extends RecyclerView.ViewHolder{

        private TextView tableCodeView ,tableNameView ,deviceIdView ;

        public TableCodeViewHolder(View itemView) {
            super(itemView);
            tableCodeView = itemView.findViewById(R.id.table_code_tv);
            tableNameView = itemView.findViewById(R.id.table_name_tv);
            deviceIdView = itemView.findViewById(R.id.deviceid_tv);
        }
    }
    /**
     * Holds no child views, because the trailing cell only needs its click.
     */
    class AddDeviceViewHolder extends RecyclerView.ViewHolder{

        public AddDeviceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
