package com.minotec.buybalpay.industryapp

/**
 * One row of the merchant/store search list: the main title, the owning merchant (shown only when
 * type is not "0") and the row type.
 */
data class SearchModle(var onetitle: String?, var twotitle: String?, var type: String?)
