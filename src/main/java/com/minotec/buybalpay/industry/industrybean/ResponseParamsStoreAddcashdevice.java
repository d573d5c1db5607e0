/*
 * Response bean whose only own field is cashierList, a list of StoreAddDevice entries, with a
 * plain getter and setter over BaseResponseParams; the list stays null if unset.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.industry.industrymodel.StoreAddDevice;

import java.util.List;

public class ResponseParamsStoreAddcashdevice extends BaseResponseParams {
    private List<StoreAddDevice> cashierList;

    public List<StoreAddDevice> getCashierList() {
        return cashierList;
    }

    public void setCashierList(List<StoreAddDevice> cashierList) {
        this.cashierList = cashierList;
    }
}
