/*
 * Carries one page of a paged store list reply, adding a platform code, page counters kept as
 * strings, and store entries to the base response fields.
 */
package com.minotec.buybalpay.industryapp.bean

import com.minotec.buybalpay.bean.BaseResponseParams

data class ResponsePramsMerShopInfo(
        //平台号
        var platCode: String,
        //当前页数
        var currentPage: String,
        //总页数
        var pageTotal: String,
        //门店列表
        var shopLists: ArrayList<MerShopDao>
) : BaseResponseParams()
