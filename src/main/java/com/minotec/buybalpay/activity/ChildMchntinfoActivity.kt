/*
 * Shows a sub-merchant's WeChat and Alipay sub-merchant numbers and its Alipay level for the
 * merchant id passed in the launching intent. initData reads that id, and initWidgetAciotns needs
 * it, so initData must run first. The base-class hooks show a progress indicator while the request
 * runs and an error dialog when it fails.
 */
package com.minotec.buybalpay.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.minotec.buybalpay.base.newframe.NewBaseActivity
import com.minotec.buybalpay.bean.ResponseParamsChildMchntInfo
import com.minotec.buybalpay.viewmodel.ChildMchntInfoViewmodel
import com.minotec.buybalpay.xiaoer.databinding.ActivityChildmchntinfoBinding
import com.elmezo.common.dialog.dudialog.IDialog

/**
 * 子商户信息
 */
class ChildMchntinfoActivity : NewBaseActivity<ChildMchntInfoViewmodel,ActivityChildmchntinfoBinding>() {
    lateinit var mchntId:String
    override fun endRquestOpration() {
        stopProgress()
    }

    override fun getViewBindind(): ActivityChildmchntinfoBinding {
       return ActivityChildmchntinfoBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The !! throws if the intent carries no mchntId extra, so the screen cannot open without
        // one.
        mchntId= intent.getStringExtra("mchntId")!!
    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
        bindinglayout.includeTitlebar.actionBarTitle.text="子商户信息"
        bindinglayout.includeTitlebar.actionBarLeft.setOnClickListener { finish()  }
        // The observer is registered before the request is sent, so the response is delivered to
        // it; a null response leaves all three fields blank.
        thisviewModel.requestLivedata.observe(this, Observer<ResponseParamsChildMchntInfo> {
            //微信商户号
            bindinglayout.wxChildmeridTv.text=it?.wechatSubNo
            //支付宝子商户号
            bindinglayout.alipayChildmeridTv.text=it?.alipaySubNo
            //支付宝子商户号等级
            bindinglayout.alipayLevelTv.text= it?.alipayLevel
        })
        thisviewModel.requestChildMchntInfo(mchntId)
    }

    override fun requestFail(message: String?) {
        showDUDialog("",message,"确定", object : IDialog.OnClickListener{
            override fun onClick(dialog: IDialog?, text: String?) {
                dialog?.dismiss()
            }

        })
    }

    /**
     * Toasts are ignored, so failures appear only through the dialog in requestFail.
     */
    override fun showToast(message: String?) {}

    override fun startRquestOpration(message: String?) {
       showProgress(message,true)
    }
}
