/*
 * Nullable device verification fields added to those inherited from BaseRequestParams.
 */
package com.minotec.buybalpay.bean

class DeviceVerifyParams : BaseRequestParams() {
    var deviceId: String? = null
    var iccid: String? = null
    var platCode: String? = null
    var bindType: String? = null
}
