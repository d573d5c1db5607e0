/*
 * Wraps the server's business category list as BusinessTypeDao entries. The list is kept by
 * reference and is null until it is set.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.BusinessTypeDao;
import java.util.List;

/**
 * Business category list reply.
 */
public class ResponseParamsBusinessType extends BaseResponseParams {
    private List<BusinessTypeDao> businessList;

    public List<BusinessTypeDao> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<BusinessTypeDao> businessList) {
        this.businessList = businessList;
    }
}
