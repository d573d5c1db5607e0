/*
 * Loads a merchant's store list one page at a time and submits a service-opening application for a
 * store. Each request first initialises encryption and builds its data from the current
 * parameters. It then shows a progress dialog and sends the data through the shared request call.
 * The success handler parses the response and publishes to a live data only when the return code
 * passes. Every failure closes the dialog and shows the error message.
 */
package com.minotec.buybalpay.viewmodel

import com.minotec.buybalpay.base.BaseApplaction
import com.minotec.buybalpay.base.newframe.MybaseViewmodel
import com.minotec.buybalpay.bean.BaseResponseParams
import com.minotec.buybalpay.industryapp.bean.ResponsePramsMerShopInfo
import com.minotec.buybalpay.util.RequestUtils
import com.elmezo.base.baseviewmodel.ownerlivedata.EventLiveData
import io.reactivex.functions.Consumer

/**
 * 商户门店
 */
class MerStoreIndustryViewmodel : MybaseViewmodel() {

    /**
     * Receives each successfully parsed page of the store list.
     */
    val shaoplistLiveData = EventLiveData<ResponsePramsMerShopInfo>()

    /**
     * Set to "0" once an opening application succeeds.
     */
    val openLivedata = EventLiveData<String>()


    /**
     * Sent as a string with each list request; this class never advances it.
     */
    var currentPage = 1

    var pageSize = 10

    var pagetotla = 1


    //门店列表

    fun requestMechntShoeList(
        state: Int,
        mchntId: String,
        type: String
    ) {

        encryManager.initEncrypt()
        val data = RequestUtils.getIndustryMymechntShop(
            BaseApplaction.instance,
            encryManager,
            mchntId,
            type,
            state.toString(),
            currentPage.toString(),
            pageSize.toString()
        )
        showProgressdialog("正在加载...")
        requestNetInfo(mservice.doRequestData(initrequestMap(data)), Consumer {
            stopProgressdialog()
            val responseParamsMerShop =
                getGsontoBen(it, ResponsePramsMerShopInfo::class.java)
            if (isSucessce(responseParamsMerShop.retCode, responseParamsMerShop.retMsg)) {
                shaoplistLiveData.value = responseParamsMerShop
            }
        }, Consumer {
            stopProgressdialog()
            gofiledialog(it?.message)
        })
    }

    /**
     * Sends the merchant, store and platform codes as an opening application, and checks only the
     * response's return code.
     */
    fun requestOpenOrderIndu(
        mchntId: String,
        mchntname: String,
        type: String,
        platcode: String,
        shopId: String
    ) {
        encryManager.initEncrypt()
        val data = RequestUtils.getApplymealSysInfo(
            BaseApplaction.instance,
            encryManager,
            mchntId,
            mchntname,
            type,
            platcode,
            shopId
        )
        showProgressdialog("正在申请开通...")

        requestNetInfo(
            mservice.doRequestData(initrequestMap(data)),
            Consumer {
                stopProgressdialog()
                val requestApplayChild = getGsontoBen(it, BaseResponseParams::class.java)
                if (isSucessce(requestApplayChild.retCode, requestApplayChild.retMsg)) {
                    openLivedata.value = "0"
                }
            }, Consumer {
                stopProgressdialog()
                gofiledialog(it?.message)
            }
        )
    }
}
