/*
 * Carries a single mutable expanded flag, which starts out false.
 */
package com.minotec.buybalpay.model

data class StoreDeviceModel(
    var isexpend: Boolean = false
)
