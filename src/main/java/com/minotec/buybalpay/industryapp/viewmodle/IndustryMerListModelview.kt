/*
 * Loads one page of a merchant list and hands it to the screen through responseLivedata.
 * requestMerList builds request parameters from curentPage and pageSize and sends them through the
 * MybaseViewmodel request helpers. It parses the reply as ResponseparamsMymechen and posts it only
 * when isSucessce accepts its retCode and retMsg.
 */
package com.minotec.buybalpay.industryapp.viewmodle

import com.minotec.buybalpay.base.BaseApplaction
import com.minotec.buybalpay.base.newframe.MybaseViewmodel
import com.minotec.buybalpay.bean.ResponseparamsMymechen
import com.minotec.buybalpay.util.RequestUtils
import com.elmezo.base.baseviewmodel.ownerlivedata.EventLiveData
import io.reactivex.functions.Consumer

class IndustryMerListModelview : MybaseViewmodel() {

    val responseLivedata = EventLiveData<ResponseparamsMymechen>()
    /**
     * The page number and page size go out as strings: page 2 with size 20 sends "2" and "20".
     * Nothing here advances the page or reads pageTotal.
     */
    var curentPage = 1
    var pageSize = 20
    var pageTotal = 1
    /**
     * Nothing in this class assigns it. Because it is lateinit, it must be set before any read, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var systype: String

    fun requestMerList() {
        encryManager.initEncrypt()
        var setRequestParams = RequestUtils.getMymechntInfo(
            BaseApplaction.instance,
            encryManager,
            "",
            curentPage.toString(),
            pageSize.toString()
        )
        requestNetInfo(
            mservice.doRequestData(
                initrequestMap(
                    setRequestParams
                )
            ),
            object : Consumer<String> {
                override fun accept(t: String?) {
                    var responseparams =
                        getGsontoBen(
                            t,
                            ResponseparamsMymechen::class.java
                        ) as ResponseparamsMymechen
                    // A non-success result leaves responseLivedata untouched, and this class
                    // raises no dialog for it.
                    var sucessce = isSucessce(responseparams.retCode, responseparams.retMsg)
                    if (sucessce) {
                        responseLivedata.value = responseparams
                    }
                }
            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    gofiledialog(t?.message)
                }
            })
    }
}
