/*
 * Fetches the device types for a menu and publishes them to devicesTypeLiveData, which
 * DevicesManagerActivity observes. getDevicesType builds parameters with RequestUtils and sends
 * them through the inherited mservice and requestNetInfo. It then parses the JSON reply with Gson.
 * An error's message goes to gofiledialog.
 */
package com.minotec.buybalpay.industry.industrymodel

import com.minotec.buybalpay.base.BaseApplaction
import com.minotec.buybalpay.base.newframe.MybaseViewmodel
import com.minotec.buybalpay.bean.DevicesManagerResponse
import com.minotec.buybalpay.util.RequestUtils
import com.minotec.framework.utils.EncryptManager
import com.elmezo.base.baseviewmodel.ownerlivedata.EventLiveData
import com.google.gson.Gson

import io.reactivex.functions.Consumer

class DevicesManagerViewModel : MybaseViewmodel() {
    public val devicesTypeLiveData: EventLiveData<DevicesManagerResponse> = EventLiveData()

    fun getDevicesType(encryptManager: EncryptManager, way: String, menuId: String) {
        val params = RequestUtils.getDevicesManagerParams(BaseApplaction.instance, encryptManager, way, menuId)
        requestNetInfo(mservice.doRequestData(initrequestMap(params)), Consumer { t ->
            var params = Gson().fromJson(t, DevicesManagerResponse::class.java)
            // A reply that isSucessce rejects is not posted, so observers keep the list they last
            // received.
            if (isSucessce(params.retCode, params.retMsg)) {
                devicesTypeLiveData.setValue(params)
            }
        }, Consumer { error ->
            gofiledialog(error?.message)
        })
    }
}
