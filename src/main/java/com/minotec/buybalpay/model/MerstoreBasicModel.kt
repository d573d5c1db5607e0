/*
 * Holds one titled value with an integer position type, all mutable.
 */
package com.minotec.buybalpay.model

data class MerstoreBasicModel(

    var title: String,
    var tivalue: String,
    var positype: Int
)
