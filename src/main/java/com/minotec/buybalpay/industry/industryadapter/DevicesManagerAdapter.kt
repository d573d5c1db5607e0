/*
 * Shows each device Type as one row of adapter_devices_manager, with only its name set into
 * tv_adapter_devices_manager_item. A null holder is skipped, and a null item sets null text.
 */
package com.minotec.buybalpay.industry.industryadapter

import com.minotec.buybalpay.bean.Type
import com.minotec.buybalpay.widget.recyclerview.BaseQuickAdapter
import com.minotec.buybalpay.widget.recyclerview.BaseQuickViewHolder
import com.minotec.buybalpay.xiaoer.R

class DevicesManagerAdapter: BaseQuickAdapter<Type>() {
    override fun covert(holder: BaseQuickViewHolder?, item: Type?, position: Int) {
        holder?.setText(R.id.tv_adapter_devices_manager_item, item?.name)
    }

    override fun layoutId(viewType: Int): Int {
        return R.layout.adapter_devices_manager
    }
}
