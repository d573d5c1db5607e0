/*
 * Runs two paged searches, one for merchants and one for shops, and posts each parsed reply to its
 * own EventLiveData. Both methods take the same path: they call initEncrypt, build parameters
 * through RequestUtils, show a loading message and send the request with requestNetInfo. When the
 * reply arrives they stop the dialog, then either publish the result or pass retMsg or the
 * exception message to gofiledialog. Both searches share currentPage and pagesize, so a caller
 * switching between them must set the page itself.
 */
package com.minotec.buybalpay.industryapp.viewmodle

import com.minotec.buybalpay.base.BaseApplaction
import com.minotec.buybalpay.base.newframe.MybaseViewmodel
import com.minotec.buybalpay.bean.ResponseparamsMymechen
import com.minotec.buybalpay.industryapp.bean.ResponseParamsSearchShop
import com.minotec.buybalpay.util.RequestUtils
import com.elmezo.base.baseviewmodel.ownerlivedata.EventLiveData
import io.reactivex.functions.Consumer

class IndustrySearchMchntViewmodel : MybaseViewmodel() {

    val searchmchntLivedata = EventLiveData<ResponseparamsMymechen>()
    val searchshopLivedata = EventLiveData<ResponseParamsSearchShop>()
    /**
     * Sent as strings with every search: page 1 with size 20 becomes "1" and "20". Nothing here
     * reads or writes pagetotal.
     */
    var currentPage = 1
    var pagesize = 20
    var pagetotal = 1

    fun requestSearchMchnt(mchntStr: String) {
        encryManager.initEncrypt()
        var setRequestParams = RequestUtils.getsearchMymechntInfo(
            BaseApplaction.instance,
            encryManager,
            mchntStr,
            currentPage.toString(),
            pagesize.toString(),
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
                    // Both callbacks stop the dialog before doing anything else. It therefore
                    // closes when the request succeeds, when it fails at the network level, and
                    // when the reply fails to parse.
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

    /**
     * 搜索门店
     */
    fun requestSearchShoe(shopstr: String, systype: String) {
        encryManager.initEncrypt()
        // The argument order differs from the merchant search: systype comes before the search
        // text and the page values.
        var setRequestParams = RequestUtils.getIndustrySearchMechntshopInfo(
            BaseApplaction.instance,
            encryManager,
            systype,
            shopstr,
            currentPage.toString(),
            pagesize.toString()
        )
        showLoadind("正在搜索...")
        requestNetInfo(
            mservice.doRequestData(
                initrequestMap(
                    setRequestParams
                )
            ),
            object : Consumer<String> {
                override fun accept(t: String?) {
                    stopProgressdialog()
                    var responseshop = getGsontoBen(
                        t,
                        ResponseParamsSearchShop::class.java
                    ) as ResponseParamsSearchShop
                    var sucessce = isSucessce(responseshop.retCode, responseshop.retMsg)
                    if (sucessce) {
                        searchshopLivedata.value = responseshop
                    } else {
                        gofiledialog(responseshop.retMsg)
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
}
