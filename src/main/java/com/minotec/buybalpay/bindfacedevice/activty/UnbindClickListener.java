/*
 * Click handler for a device row's unbind label. It keeps the adapter and row position, and on
 * click shows a confirm dialog on the adapter's activity. The dialog's message uses the shared
 * holder's label text, and its callback is an UnbindConfirmCallback holding this listener.
 */
package com.minotec.buybalpay.bindfacedevice.activty;

import android.view.View;

import com.minotec.buybalpay.weight.MyDialog;

class UnbindClickListener implements View.OnClickListener {
    final BindFaceDeviceActivity.FaceDeviceAdapter adapter;
    final int position;

    UnbindClickListener(BindFaceDeviceActivity.FaceDeviceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MyDialog dialog = MyDialog.getDialog(adapter.activity, true);
        dialog.setOnClick(new UnbindConfirmCallback(this));
        dialog.show("确定要" + adapter.holder.unbindText.getText() + "该设备吗？", "取消", "确定", 1);
    }
}
