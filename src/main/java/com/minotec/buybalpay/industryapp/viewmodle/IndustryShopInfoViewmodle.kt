/*
 * Handles two actions from a shop detail screen: applying to open a service for a merchant and
 * shop, and a one-shot merchant search. Each call runs initEncrypt, builds parameters with
 * RequestUtils and sends them through requestNetInfo. It closes the progress dialog in both
 * callbacks and reports network errors through gofiledialog. A successful application posts only
 * the string "0" to openLivedata. A successful search posts the parsed ResponseparamsMymechen to
 * searchmchntLivedata.
 */
package com.minotec.buybalpay.industryapp.viewmodle

import com.minotec.buybalpay.base.BaseApplaction
import com.minotec.buybalpay.base.newframe.MybaseViewmodel
import com.minotec.buybalpay.bean.BaseResponseParams
import com.minotec.buybalpay.bean.ResponseparamsMymechen
import com.minotec.buybalpay.util.RequestUtils
import com.elmezo.base.baseviewmodel.ownerlivedata.EventLiveData
import io.reactivex.functions.Consumer

class IndustryShopInfoViewmodle : MybaseViewmodel() {

    val openLivedata = EventLiveData<String>()
    val searchmchntLivedata = EventLiveData<ResponseparamsMymechen>()

    fun requestOpenOrderIndu(
        mchntId: String,
        mchntname: String,
        type: String,
        platcode: String,
        shopId: String
    ) {
        encryManager.initEncrypt()
        var setRequestParams = RequestUtils.getApplymealSysInfo(
            BaseApplaction.instance,
            encryManager,
            mchntId,
            mchntname,
            type,
            platcode,
            shopId
        )
        // This uses showProgressdialog, while the search uses showLoadind. In both methods, both
        // callbacks call stopProgressdialog.
        showProgressdialog("正在申请开通...")
        requestNetInfo(
            mservice.doRequestData(
                initrequestMap(
                    setRequestParams
                )
            ),
            object : Consumer<String> {
                override fun accept(t: String?) {
                    stopProgressdialog()
                    var baseresponse =
                        getGsontoBen(t, BaseResponseParams::class.java)
                    // Only a success is acted on. A failed retCode posts nothing and raises no
                    // dialog here, unlike the search below, which shows retMsg.
                    var sucessce = isSucessce(baseresponse.retCode, baseresponse.retMsg)
                    if (sucessce) {
                        // Observers receive a bare signal; the response body is not passed on.
                        openLivedata.value = "0"
                    }
                }
            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    stopProgressdialog()
                    gofiledialog(t?.message)
                }
            })
    }

    fun requestSearchMchnt(mchntStr: String) {
        encryManager.initEncrypt()
        // Page and size are fixed at "1" and "10", with the same "6012" code. Repeated calls
        // therefore always ask for the first page.
        var setRequestParams = RequestUtils.getsearchMymechntInfo(
            BaseApplaction.instance,
            encryManager,
            mchntStr,
            "1",
            "10",
            "6012"
        )
        showLoadind("正在搜索...")
        requestNetInfo(
            mservice.doRequestData(
                initrequestMap(
                    setRequestParams
                )
            ), object : Consumer<String> {
                override fun accept(t: String?) {
                    stopProgressdialog()
                    var responsemchnt = getGsontoBen(
                        t,
                        ResponseparamsMymechen::class.java
                    ) as ResponseparamsMymechen
                    var sucessce = isSucessce(responsemchnt.retCode, responsemchnt.retMsg)
                    if (sucessce) {
                        searchmchntLivedata.value = responsemchnt
                    } else {
                        gofiledialog(responsemchnt.retMsg)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    stopProgressdialog()
                    gofiledialog(t?.message)
                }
            })
    }
}
