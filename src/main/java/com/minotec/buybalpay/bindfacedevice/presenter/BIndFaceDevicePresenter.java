package com.minotec.buybalpay.bindfacedevice.presenter;

/**
 * View层和Presenter层交互的所有接口
 */

public interface BIndFaceDevicePresenter {

    /**
     * 删除人脸识别设备
     *
     * @param deviceId 设备ID
     * @param mchntId 商户号
     */
    void onDeleteDevice(String deviceId, String mchntId);

    /**
     * 绑定人脸识别设备
     *
     * @param mchntId 商户号
     * @param mchntName 商户名称
     * @param orgId 机构信息
     * @param orgName 机构名称
     * @param deviceId 设备ID
     */
    void onDoBindDevice(String mchntId, String mchntName, String orgId, String orgName, String deviceId);

    /**
     * 列表查询人脸识别设备
     *
     * @param mchntId 商户号
     */
    void onDoSearchDevice(String mchntId);
}
