/*
 * A request with nullable mchntId and promotersId added to the BaseRequestParams fields.
 */
package com.minotec.buybalpay.bean

class RequestChildMchntinfo : BaseRequestParams() {
    var mchntId: String? = null
    var promotersId: String? = null
}
