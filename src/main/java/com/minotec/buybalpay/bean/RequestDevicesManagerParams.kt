/*
 * A data class whose generated equals, hashCode and toString cover only these three nullable
 * fields, not the inherited ones.
 */
package com.minotec.buybalpay.bean

data class RequestDevicesManagerParams(
    var promotersId: String?,
    var way: String?,
    var menuId: String?
) : BaseRequestParams()
