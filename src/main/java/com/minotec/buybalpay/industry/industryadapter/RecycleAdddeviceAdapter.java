/*
 * RecyclerView adapter for a store's devices. It keeps its own list, filled page by page from
 * outside. addData appends a page and clear empties the list; the list screen calls clear before
 * the first page of a refresh and then addData. Each row shows the device name, its secret key and
 * its id, each after a text label.
 */
package com.minotec.buybalpay.industry.industryadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.industry.industrymodel.StoreAddDevice;
import com.minotec.buybalpay.xiaoer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 门店设备号adapter
 */
public class RecycleAdddeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Owned by the adapter and never null; callers' lists are copied in, not kept.
     */
    private List<StoreAddDevice> devices = new ArrayList<StoreAddDevice>();


    public RecycleAdddeviceAdapter(Context context, List<StoreAddDevice> deviceList) {
        // A null list leaves the adapter empty.
        if(deviceList!=null){
            devices.addAll(deviceList);
        }
        inflater = LayoutInflater.from(context);
    }
    /**
     * datas must be non-null. For example, with 10 rows and 10 new ones, the insert covers
     * positions 10 to 19; the full data-set change after it also rebinds every visible row.
     */
    public void addData(Collection<StoreAddDevice> datas){
        int startPos = devices.size();
        devices.addAll(datas);
        notifyItemRangeInserted(startPos ,datas.size() );
        notifyDataSetChanged();
    }
    /**
     * Removes every row; the next addData then starts again at position 0.
     */
    public void clear(){
        devices.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DeviceViewHolder codeHolder = (DeviceViewHolder) holder;
        // Each row is shown as a fixed label followed by the model's value.
        codeHolder.deviceNameView.setText("设备名称： "+devices.get(position).getDeviceName());
        codeHolder.secretKeyView.setText("设备秘钥： "+devices.get(position).getSecretKey());
        codeHolder.deviceIdView.setText("设备编号： "+devices.get(position).getId());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycle_storecashdevice_item, parent, false);
        return new DeviceViewHolder(view);
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {

        TextView deviceNameView,secretKeyView,deviceIdView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            deviceNameView = itemView.findViewById(R.id.device_name_tv);
            // The secret key goes into the view with id deviceid_tv, and the device number into
            // deviceid_code_tv.
            secretKeyView = itemView.findViewById(R.id.deviceid_tv);
            deviceIdView = itemView.findViewById(R.id.deviceid_code_tv);
        }
    }
}
