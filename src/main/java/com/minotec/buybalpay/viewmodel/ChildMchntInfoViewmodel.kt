/*
 * Fetches child merchant info for a merchant id through the shared request call. Successful
 * responses are published through an event live data. On failure, the loading indicator closes and
 * an error dialog appears.
 */
package com.minotec.buybalpay.viewmodel

import com.minotec.buybalpay.base.BaseApplaction
import com.minotec.buybalpay.base.newframe.MybaseViewmodel
import com.minotec.buybalpay.bean.ResponseParamsChildMchntInfo
import com.minotec.buybalpay.util.RequestUtils
import com.elmezo.base.baseviewmodel.ownerlivedata.EventLiveData
import io.reactivex.functions.Consumer

class ChildMchntInfoViewmodel : MybaseViewmodel() {


    val requestLivedata = EventLiveData<ResponseParamsChildMchntInfo>()


    fun requestChildMchntInfo(mchntId: String) {

        // Encryption must be initialised before the request data is built with it.
        encryManager.initEncrypt()
        val data = RequestUtils.getChildMchntInfo(BaseApplaction.instance, encryManager, mchntId)
        showLoadind(null)
        requestNetInfo(mservice.doRequestData(initrequestMap(data)), Consumer {
            stopProgressdialog()
            val responseParamsMerInfo = getGsontoBen(it, ResponseParamsChildMchntInfo::class.java)
            // Nothing is published when the return code is unsuccessful.
            if (isSucessce(responseParamsMerInfo.retCode, responseParamsMerInfo.retMsg)) {
                requestLivedata.value = responseParamsMerInfo
            }
        }, Consumer {
            stopProgressdialog()
            gofiledialog(it?.message)
        })

    }


}
