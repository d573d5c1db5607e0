/*
 * Request bean with paging fields currentPage and pageSize plus mchntId, promotersId and shopId,
 * all Strings with plain accessors over BaseRequestParams.
 */
package com.minotec.buybalpay.industry.industrybean;

import com.minotec.buybalpay.bean.BaseRequestParams;

public class RequestParamsStoreAdddevice extends BaseRequestParams {
    /**
     * Page numbers and sizes are text; the bean never parses or bounds-checks them, so nothing
     * here stops zero, negative or non-numeric values.
     */
    private String currentPage;
    private String mchntId;
    private String pageSize;
    private String promotersId;
    private String shopId;

    public String getCurrentPage() {
        return currentPage;
    }

    public String getMchntId() {
        return mchntId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPromotersId() {
        return promotersId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
