/*
 * Wraps the server's list of DetailDao entries. The list reference is stored and returned as
 * given, so it stays null until setAmtList runs and callers share one instance.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.DetailDao;
import java.util.List;

/**
 * Upline chain of a downline user.
 */
public class ResPonseParamsuserdetai extends BaseResponseParams {
    private List<DetailDao> amtList;

    public List<DetailDao> getAmtList() {
        return amtList;
    }

    public void setAmtList(List<DetailDao> amtList) {
        this.amtList = amtList;
    }
}
