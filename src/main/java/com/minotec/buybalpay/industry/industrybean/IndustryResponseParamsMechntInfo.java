/*
 * Response bean that IndustryFragment fills with Gson from a JSON reply, holding one page of
 * IndustryMechntModel entries plus paging strings and platCode on top of BaseResponseParams.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.industry.industrymodel.IndustryMechntModel;

import java.util.List;

public class IndustryResponseParamsMechntInfo extends BaseResponseParams {
    /**
     * currentPage and pageTotal are strings; IndustryFragment parses them with Integer.parseInt to
     * decide whether another page can be requested.
     */
    private String currentPage;
    /**
     * Stays null when the reply has no mchntList; the fragment checks for null before appending.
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
