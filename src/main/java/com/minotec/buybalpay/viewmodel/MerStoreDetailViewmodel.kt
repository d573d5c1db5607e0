/*
 * Declares an Apiservice view model with an empty body.
 */
package com.minotec.buybalpay.viewmodel

import com.minotec.buybalpay.apiservice.Apiservice
import com.elmezo.common.base.baseview.BaseViewModel

class MerStoreDetailViewmodel : BaseViewModel<Apiservice>() {
}
