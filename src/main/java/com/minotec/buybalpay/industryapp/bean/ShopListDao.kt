/*
 * Holds one store's merchant, type, area, address and application status as plain strings.
 */
package com.minotec.buybalpay.industryapp.bean

import java.io.Serializable

/**
 * Serializable works here because all fields are Strings, which Java serialization can write.
 */
data class ShopListDao(
        //商户号
        var mchntId: String,
        //商户名称
        var mchntName: String,
        //门店号
        var shopId: String,
        //门店名称
        var shopName: String,
        //门店类型
        var shopType: String,
        //商圈
        var shopBusinessArea: String,
        //门店地址
        var shopBusinessAddress: String,
        //申请状态
        var applyStatus: String
) : Serializable
