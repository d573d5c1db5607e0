/*
 * Validates bank card numbers with the Luhn checksum: the last digit must equal the check digit
 * computed from all the digits before it.
 */
package com.minotec.buybalpay.util;

public class TypeUtil {
    /**
     * bankCard must be non-null; an empty or one-character string, or any non-digit before the
     * last character, yields false.
     */
    public static boolean checkBankCard(String bankCard) {
        if (bankCard.length() == 0) {
            return false;
        }
        char bit = getBankCardCheckCode(bankCard
                .substring(0, bankCard.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null
                || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            // 如果传的不是数字返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // j counts from the rightmost digit. Every other digit, starting there, is doubled and the
        // two digits of the product are added. For 7992739871 the sum is 67, which gives check
        // digit 10 - 7 = 3.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    public static  boolean yzBankid(String bankCard) {
        boolean istrue = false;
        if(checkBankCard(bankCard)){
            istrue=true;
            return istrue;
        }
        return istrue;
    }
}
