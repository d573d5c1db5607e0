/*
 * A response that carries a list of Type entries on top of the BaseResponseParams fields.
 */
package com.minotec.buybalpay.bean

data class DevicesManagerResponse(
    val typeList: List<Type>
) : BaseResponseParams()
