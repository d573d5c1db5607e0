/*
 * Wraps a list of WandianDao entries on top of BaseResponseParams, storing and returning the list
 * by reference without copying it.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.WandianDao;

import java.util.List;

public class RequestParamsWangdian extends BaseResponseParams {
    private List<WandianDao> orgList;

    public List<WandianDao> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<WandianDao> orgList) {
        this.orgList = orgList;
    }
}
