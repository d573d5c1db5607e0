/*
 * Reply to the device list query, parsed by Gson from the response text. It holds the devices
 * bound to a merchant and a total count, and the count is kept as a string.
 */
package com.minotec.buybalpay.bindfacedevice.bean;

import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.bindfacedevice.model.FaceDeviceDao;

import java.util.List;

/**
 * 列表查询设备号请求响应类
 */

public class ResponsePramsFaceDevice extends BaseResponseParams {
    /**
     * 设备列表
     */
    private List<FaceDeviceDao> deviceList;
    /**
     * 设备总数
     */
    private String total;

    public List<FaceDeviceDao> getDeviceList() {
        return deviceList;
    }

    public String getTotal() {
        return total;
    }

    public void setDeviceList(List<FaceDeviceDao> deviceList) {
        this.deviceList = deviceList;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
