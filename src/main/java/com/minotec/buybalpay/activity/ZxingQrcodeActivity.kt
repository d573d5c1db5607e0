/*
 * Scans a QR code with the camera and returns the decoded text to the caller. The integer position
 * extra the caller passed in is sent back with the result under the keys result and position. The
 * camera runs between onStart and onStop, and ZXingView reports through the Delegate methods. A
 * successful decode vibrates, sets RESULT_OK and finishes.
 */
package com.minotec.buybalpay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.minotec.buybalpay.base.BaseFragmentActivity
import com.minotec.buybalpay.xiaoer.R
import com.elmezo.common.util.ToastUtils

class ZxingQrcodeActivity: BaseFragmentActivity(), View.OnClickListener, QRCodeView.Delegate{
    lateinit var qrcode_zv:ZXingView
    lateinit var action_back_iv:ImageView
    var position = 0// 启动时传入的位置，随扫码结果返回

    override fun initData() {

    }

    override fun initView() {
        setContentView(R.layout.activity_zxingscan)
    }

    /**
     * onStart uses qrcode_zv, so this assignment must happen before onStart runs.
     */
    override fun initWidgetAciotns() {
        position = this.getIntent().getIntExtra("position", 0)
        action_back_iv= findViewById(R.id.action_back_iv)
        qrcode_zv= findViewById(R.id.qrcode_zv)
        action_back_iv.setOnClickListener(this)
        qrcode_zv.setDelegate(this)
    }

    override fun onClick(v: View?) {
        when(v?.getId()){

            R.id.action_back_iv->{
                finish()
            }
        }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        vibrate();
        val intent = Intent()
        var bundle = Bundle()
        bundle.putString("result", result)
        bundle.putInt("position", position)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }




    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtils.getInstance(this).showShortToast("打开相机出错")
    }

  override  fun onStart() {
        super.onStart();
        // Restarting the camera and detection here means scanning resumes each time the activity
        // comes back to the foreground, after onStop has stopped the camera.
        qrcode_zv.startCamera();

        qrcode_zv.startSpotAndShowRect();
    }

   override fun onStop() {
       super.onStop()
        qrcode_zv.stopCamera();
    }

    override fun onDestroy() {

        super.onDestroy();
        qrcode_zv.onDestroy();


    }

    fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

}
