package com.minotec.buybalpay.bean;

import java.util.ArrayList;

/**
 * Bank branch list reply.
 */
public class ResponseParam4BankInfo extends BaseResponseParams {
    private ArrayList<PmsBankInfo> pmsBankList;

    public ArrayList<PmsBankInfo> getPmsBankList() {
        return pmsBankList;
    }

    public void setPmsBankList(ArrayList<PmsBankInfo> pmsBankList) {
        this.pmsBankList = pmsBankList;
    }

    /** Returns a new, empty branch entry (used to build filtered lists). */
    public PmsBankInfo getPmsBankInfo() {
        return new PmsBankInfo();
    }

    /**
     * One branch: name and inter-bank number.
     */
    public static class PmsBankInfo {
        private String pmsBankNm;
        private String interBankNo;

        public String getPmsBankNm() {
            return pmsBankNm;
        }

        public void setPmsBankNm(String pmsBankNm) {
            this.pmsBankNm = pmsBankNm;
        }

        public String getInterBankNo() {
            return interBankNo;
        }

        public void setInterBankNo(String interBankNo) {
            this.interBankNo = interBankNo;
        }
    }
}
