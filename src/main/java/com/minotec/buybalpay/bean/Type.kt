/*
 * Immutable holder pairing a bind type and device type with a name.
 */
package com.minotec.buybalpay.bean

data class Type(
    val bindType: String,
    val deviceType: String,
    val name: String
)
