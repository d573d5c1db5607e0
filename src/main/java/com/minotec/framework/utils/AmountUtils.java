/*
 * Converts money amounts between fen (hundredths) and yuan and formats them with thousands
 * separators. changeF2Y(Long) builds the text by hand, grouping the integer part in threes, while
 * changeF2Y(String) divides with BigDecimal. changeY2F(String) strips symbols, truncates to two
 * decimals and drops the point.
 */
package com.minotec.framework.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额相关转换工具
 *
 */

public class AmountUtils {

    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    /**
     * 将分为单位的转换为元 （除100）
     *
     * @param amount
     * @return
     */
    public static String changeF2Y(Long amount) {

        if (!amount.toString().matches(CURRENCY_FEN_REGEX)) {

            return null;
        }
        String currency = amount.toString();
        int flag = 0;
        if (currency.charAt(0) == '-') {
            // 有符号位
            flag = 1;

            currency = currency.substring(1);
        }

        StringBuffer buffer = new StringBuffer();
        if (currency.length() == 1) {
            buffer.append("0.0").append(currency);
        } else if (currency.length() == 2) {
            buffer.append("0.").append(currency);

        } else {

            String integerString = currency.substring(0, currency.length() - 2);
            // Digits are read from the right, a comma goes in before every fourth, seventh and
            // later digit, and the buffer is reversed. Example: 123456 gives integer part 1234,
            // which is built as 432,1 and reversed to 1,234, and .56 is then appended.
            for (int i = 1; i <= integerString.length(); i++) {
                if ((i - 1) % 3 == 0 && i != 1) {
                    buffer.append(",");
                }
                buffer.append(integerString.substring(integerString.length() - i, integerString.length()
                        - i + 1));
            }

            buffer.reverse().append(".").append(currency.substring(currency.length() - 2));
        }

        if (flag == 1) {

            return "-" + buffer.toString();
        } else {
            return buffer.toString();
        }
    }

    /**
     * 将分为单位的转换为元 （除100）
     *
     * @param fen
     * @return
     * @throws Exception
     */
    public static String changeF2Y(String fen) throws Exception {

        if (!fen.matches(CURRENCY_FEN_REGEX)) {

            throw new Exception("金额格式有误");
        }
        // The BigDecimal division keeps the smallest exact scale, so "150" gives 1.5 and "100"
        // gives 1. An input too long for a Long throws NumberFormatException.
        return BigDecimal.valueOf(Long.valueOf(fen)).divide(new BigDecimal(100)).toString();
    }

    /**
     * 将元为单位的转换为分 （乘100）
     *
     * @param yuan
     * @return
     */
    public static String changeY2F(Long yuan) {
        return BigDecimal.valueOf(yuan).multiply(new BigDecimal(100)).toString();
    }

    /**
     * 将元为单位的转换为分 （乘100）
     *
     * @param yuan
     * @return
     */
    public static String changeY2F(String yuan) {
        String amount = yuan.replaceAll("\\$|\\￥|\\,", "");
        int index = amount.indexOf(".");
        int length = amount.length();
        Long amLong = 0l;
        // Examples: "12" gives 1200, "1.5" gives 150, "1.234" is cut to 123, and "1." gives 100. A
        // minus sign survives, because only dollar signs, fullwidth yuan signs and commas are
        // removed.
        if (index == -1) {
            amount = amount + "00";
        } else if (length - index >= 3) {
            amount = amount.substring(0, index + 3).replace(".", "");
        } else if (length - index == 2) {
            amount = amount.substring(0, index + 2).replace(".", "") + 0;
        } else {
            amount = amount.substring(0, index + 1).replace(".", "") + "00";
        }
        amLong = Long.valueOf(amount);
        return amLong.toString();
    }

    public static void main(String[] args) {
    }

    /**
     * 格式化字符串 如：1,234.00
     *
     * @param amount
     * @return
     */
    public static String splitAmount(String amount) {
        try {
            if (amount != null) {
                // A decimal is reformatted only when its integer part has more than three digits,
                // so "12.5" comes back unchanged while "1234.5" becomes 1,234.50.
                if (amount.indexOf(".") != -1) {
                    String[] amountStringArray = amount.split("\\.");
                    double temp = Double.parseDouble(amount);
                    if (amountStringArray[0].length() > 3) {
                        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
                        amount = decimalFormat.format(temp);
                    }
                } else {
                    int i = amount.length();
                    // Integers always get two decimals; for example, "1234" gives 1,234.00. On a
                    // parse error the input is returned as given.
                    DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
                    amount = decimalFormat.format(Double.parseDouble(amount));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }
    public static String splitamt(String amount){
        // Uses the same pattern as the integer branch above, but a null or non-numeric string
        // throws here instead of being returned.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        amount = decimalFormat.format(Double.parseDouble(amount));
        return amount;

    }

}
