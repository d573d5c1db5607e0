/*
 * A data class response with five non-null strings, which are the only fields its generated equals
 * and copy use.
 */
package com.minotec.buybalpay.bean

data class ResponseParamsChildMchntInfo(
    val mchntId: String,
    val wechatSubNo: String,
    val alipaySubNo: String,
    val wechatLevel: String,
    val alipayLevel: String
) : BaseResponseParams()
