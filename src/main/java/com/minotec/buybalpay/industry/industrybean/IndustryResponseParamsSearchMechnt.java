/*
 * Response bean with the same four fields as IndustryResponseParamsMechntInfo: a page of
 * IndustryMechntModel entries, currentPage, pageTotal and platCode, all set through plain setters
 * over BaseResponseParams.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.industry.industrymodel.IndustryMechntModel;

import java.util.List;

public class IndustryResponseParamsSearchMechnt extends BaseResponseParams {
    /**
     * Paging values are kept as strings, so any reader must parse them and deal with null or
     * non-numeric text itself.
     */
    private String currentPage;
    /**
     * The setter stores the given list reference as is; a null list stays null.
     */
    private List<IndustryMechntModel> mchntList;
    private String pageTotal;
    private String platCode;

    public String getCurrentPage() {
        return currentPage;
    }

    public List<IndustryMechntModel> getMchntList() {
        return mchntList;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public String getPlatCode() {
        return platCode;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMchntList(List<IndustryMechntModel> mchntList) {
        this.mchntList = mchntList;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }
}
