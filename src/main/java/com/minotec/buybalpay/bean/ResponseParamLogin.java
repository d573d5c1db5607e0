/*
 * Holds the login reply: promoter identity, organisation, display names, service URLs, a validity
 * period and a tip text, all as Strings set one by one. Values are stored exactly as received.
 * promotersId stays encrypted and tipMessage keeps its escape text until the code using them
 * converts them.
 */
package com.minotec.buybalpay.bean;

/**
 * Login reply. promotersId is DES-encrypted; tipMessage may hold literal "\n".
 */
public class ResponseParamLogin extends BaseResponseParams {
    /**
     * Still encrypted here, so any comparison with a plain promoter id has to decrypt it first, or
     * equal ids will not match.
     */
    private String promotersId;
    private String orgId;
    private String customerService;
    /**
     * The four URL fields (appDownloadUrl, subscriptionUrl, companyWebsite, mchntCountUrl) are
     * plain Strings. Nothing here checks that they are well formed or non-empty.
     */
    private String appDownloadUrl;
    private String subscriptionUrl;
    private String companyWebsite;
    private String promotersName;
    /**
     * Spelled stratDate, and the accessors keep that spelling (getStratDate). stratDate and
     * endDate are text, so compare them only after parsing.
     */
    private String stratDate;
    private String endDate;
    private String mchntCountUrl;
    /**
     * A value like a\nb here is four characters, a backslash and an n between the letters, not two
     * lines. Replacing the two-character sequence "\\n" with a real newline gives the line break.
     */
    private String tipMessage;
    /**
     * Spelled visiabletype, and its accessors keep that spelling (getVisiabletype).
     */
    private String visiabletype;
    private String mobileNo;

    public String getPromotersId() {
        return promotersId;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getSubscriptionUrl() {
        return subscriptionUrl;
    }

    public void setSubscriptionUrl(String subscriptionUrl) {
        this.subscriptionUrl = subscriptionUrl;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public String getPromotersName() {
        return promotersName;
    }

    public void setPromotersName(String promotersName) {
        this.promotersName = promotersName;
    }

    public String getStratDate() {
        return stratDate;
    }

    public void setStratDate(String stratDate) {
        this.stratDate = stratDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMchntCountUrl() {
        return mchntCountUrl;
    }

    public void setMchntCountUrl(String mchntCountUrl) {
        this.mchntCountUrl = mchntCountUrl;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    public String getVisiabletype() {
        return visiabletype;
    }

    public void setVisiabletype(String visiabletype) {
        this.visiabletype = visiabletype;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
