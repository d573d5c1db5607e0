/*
 * Dialog callback that, whatever rc it receives, asks the presenter to delete the device at the
 * listener's stored position for the activity's merchant id.
 */
package com.minotec.buybalpay.bindfacedevice.activty;

import com.minotec.buybalpay.weight.MyDialog;

class UnbindConfirmCallback implements MyDialog.CallBack {
    final UnbindClickListener listener;

    UnbindConfirmCallback(UnbindClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(int rc) {
        //解绑
        listener.adapter.activity.presenter.onDeleteDevice(listener.adapter.devices.get(listener.position).getDeviceId(), listener.adapter.activity.mchntId);
    }
}
