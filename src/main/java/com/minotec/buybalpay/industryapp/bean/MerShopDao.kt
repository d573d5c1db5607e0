package com.minotec.buybalpay.industryapp.bean

/**
 * 各个字段的含义
 * mchntId          商户id
 * mchntName        商户名称
 * shopId           门店id
 * shopName         门店名称
 * shopType         门店类型
 * shopBusinessArea 门店商圈
 * shopBusinessAddress  门店地址
 * applyStatus          申请状态
 * applyStatusDesc      申请状态说明
 */
data class MerShopDao(var mchntId: String,var mchntName: String,var shopId: String,var shopName: String,var shopType: String,var shopBusinessArea: String, var shopBusinessAddress: String,var applyStatus: String,var applyStatusDesc: String)
