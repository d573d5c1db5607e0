/*
 * Shop search reply: paging fields as strings, plus one page of ShopListDao entries.
 */
package com.minotec.buybalpay.industryapp.bean

import com.minotec.buybalpay.bean.BaseResponseParams

data class ResponseParamsSearchShop(var platCode: String, var currentPage: String, var pageTotal: String, var shopLists: ArrayList<ShopListDao>):BaseResponseParams()
