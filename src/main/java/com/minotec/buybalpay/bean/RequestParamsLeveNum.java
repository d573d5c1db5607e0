/*
 * Request bean that carries a list of LeveDao items on top of the BaseRequestParams fields.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.LeveDao;

import java.util.List;

public class RequestParamsLeveNum extends BaseRequestParams {
    private List<LeveDao>list;

    public List<LeveDao> getList() {
        return list;
    }

    public void setList(List<LeveDao> list) {
        this.list = list;
    }
}
