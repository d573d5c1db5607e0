/*
 * Response body for the table query: the common BaseResponseParams fields plus tabelList, a list
 * of IndustryDeviceModel entries that stays null until set.
 */
package com.minotec.buybalpay.industry.industryutil;

import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.industry.industrymodel.IndustryDeviceModel;

import java.util.List;

/**
 * @Function 行业属性管理 查询商户设点信息， 响应返回体
 */
public class IndustryResponseParamsSearchTableInfo extends BaseResponseParams{

    private List<IndustryDeviceModel> tabelList;

    public List<IndustryDeviceModel> getTabelList() {
        return tabelList;
    }

    public void setTabelList(List<IndustryDeviceModel> tabelList) {
        this.tabelList = tabelList;
    }
}
