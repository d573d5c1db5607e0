package com.minotec.buybalpay.bindfacedevice.viewinterface;

import com.minotec.buybalpay.bindfacedevice.model.FaceDeviceDao;

import java.util.List;

public interface BindFaceDeviceInterface {
    /**
     * 出错了
     *
     * @param message 错误信息
     */
    void onError(String message);

    /**
     * 删除成功
     **/
    void onDeletDeviceSucess();

    /**
     * 列表查询设备成功
     *
     * @param list 设备列表
     */
    void onDeviceSeachSucess(List<FaceDeviceDao> list);

    /**
     * 绑定设备成功
     *
     * @param message 提示信息
     */
    void onBindSucess(String message);
}
