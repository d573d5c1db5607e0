/*
 * Holds the server's bank list as BankInfo entries, each a pair of bankId and bankName Strings.
 * The list reference is kept as given and stays null until it is set.
 */
package com.minotec.buybalpay.bean;

import java.util.List;

/**
 * Bank list reply.
 */
public class ResponseParam4AllBankInfo extends BaseResponseParams {
    private List<BankInfo> bankList;

    public List<BankInfo> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankInfo> bankList) {
        this.bankList = bankList;
    }

    /**
     * One bank.
     */
    public static class BankInfo {
        /**
         * Id and name are independent fields, so code that picks a bank by its name still needs
         * the bankId from the same entry.
         */
        private String bankId;
        private String bankName;

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
