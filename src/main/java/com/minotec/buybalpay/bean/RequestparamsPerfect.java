/*
 * Carries the promoter's identity and settlement card submission as flat String fields, each set
 * on its own before the request is built. Nothing here validates or links values. The two phone
 * fields, the bank codes and the image names are independent, and empty, null or malformed input
 * passes through unchanged. Common request fields come from BaseRequestParams.
 */
package com.minotec.buybalpay.bean;

/**
 * Promoter identity and settlement card submission; image fields carry uploaded file names.
 */
public class RequestparamsPerfect extends BaseRequestParams {
    private String bankCard;
    private String bankId;
    /**
     * bank_city_code, bank_prov_code, card_branch_bank, card_opposite and card_branch_name keep
     * snake_case, and their accessors copy that spelling (getBank_city_code). Renaming a field to
     * camelCase also renames the accessor that every caller uses.
     */
    private String bank_city_code;
    private String bank_prov_code;
    private String card_branch_bank;
    private String idCard;
    private String userName;
    /**
     * positive through card_opposite hold names of files that are already uploaded, the kind of
     * name ResponseParamsUpload returns. Each upload has to finish before its name is set here. A
     * local path put here is stored as-is, because nothing converts it.
     */
    private String positive;
    private String opposite;
    private String groupPhoto;
    private String cardIcon;
    private String card_opposite;
    private String card_branch_name;
    /**
     * merName is separate from userName, and setting one never fills the other.
     */
    private String merName;
    /**
     * bankMobile and phoneNum are separate fields, so filling only one leaves the other null.
     */
    private String bankMobile;
    private String phoneNum;

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBank_city_code() {
        return bank_city_code;
    }

    public void setBank_city_code(String bank_city_code) {
        this.bank_city_code = bank_city_code;
    }

    public String getBank_prov_code() {
        return bank_prov_code;
    }

    public void setBank_prov_code(String bank_prov_code) {
        this.bank_prov_code = bank_prov_code;
    }

    public String getCard_branch_bank() {
        return card_branch_bank;
    }

    public void setCard_branch_bank(String card_branch_bank) {
        this.card_branch_bank = card_branch_bank;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getOpposite() {
        return opposite;
    }

    public void setOpposite(String opposite) {
        this.opposite = opposite;
    }

    public String getGroupPhoto() {
        return groupPhoto;
    }

    public void setGroupPhoto(String groupPhoto) {
        this.groupPhoto = groupPhoto;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public String getCard_opposite() {
        return card_opposite;
    }

    public void setCard_opposite(String card_opposite) {
        this.card_opposite = card_opposite;
    }

    public String getCard_branch_name() {
        return card_branch_name;
    }

    public void setCard_branch_name(String card_branch_name) {
        this.card_branch_name = card_branch_name;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getBankMobile() {
        return bankMobile;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
