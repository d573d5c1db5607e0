/*
 * Static helpers for character counting, date comparison, random digit strings, exact decimal
 * conversion between cents and yuan, a merchant level label lookup, and reading the current time
 * as an integer.
 */
package com.minotec.buybalpay.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class Utils {
    /**
     * str2的首字符在str中最多出现一次时返回true
     */
    public static boolean comPairStr(String str,String str2){
        // Counts how often the first character of str2 occurs in str; str2 must be non-empty, and
        // the result is true for zero or one occurrence.
        int temp = 0 ;
            char temp2[] = str.toCharArray(); //将字符串对象中的字符转换为一个字符数组
            for(int i=0;i<temp2.length;i++){
                char target =str2.charAt(0);
                if(str.charAt(i) == target)
                    temp=temp+1; //统计重复字符个数
            }
            if(temp>1)
                return false;
        return true;
    }
    public static int compare_date(String startTime,String endTime) {
        // An endTime of "-1" short-circuits to -1 before any parsing.
        if (TextUtils.equals("-1",endTime)){
            return -1;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(startTime);
            Date dt2 = df.parse(endTime);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }
    /**
     * Each character is an independent digit from 0 to 9, so leading zeros are possible; a count
     * of zero or less gives "".
     */
    public static String getRandomNumberString(int number) {
        StringBuffer sb = new StringBuffer();
        String str = "0123456789";
        Random r = new Random();
        for (int i = 0; i < number; i++) {
            int num = r.nextInt(10);
            sb.append(str.substring(num, num + 1));
        }
        return sb + "";
    }

    /**金额分转元  */
    public static String getDouBlefomater(String str){
            // Dividing by 100 always terminates, so the exact divide cannot throw: "1234" becomes
            // "12.34" and "5" becomes "0.05"; non-numeric input throws NumberFormatException.
            return new BigDecimal(str).divide(new BigDecimal(100)).toString();
    }
    /**金额元  转分 */
    public static String getcyibaibigfomat(String str){
        // The input's scale is kept, so "12.34" becomes "1234.00".
        return new BigDecimal(str).multiply(new BigDecimal(100)).toString();
    }
    public static String getMerLevel(String str) {
        String levels = "";
        if ("1".equals(str)) {
            levels = "员工";
        } else if ("2".equals(str)) {
            levels = "店长";
        } else if ("3".equals(str)) {
            levels = "老板";
        }
        // Any code other than 1, 2 or 3, including null, gives "".
        return levels;
    }
    public static int getCurrentYMD(String dateFormat) {
        SimpleDateFormat formatDate = new SimpleDateFormat(dateFormat);
        Date date = new Date();
        String nowDate = formatDate.format(date);//按给定格式格式化的当前时间
        // Works only for purely numeric patterns short enough for an int, such as "yyyy"; other
        // characters, or a pattern like "yyyyMMddHHmmss" whose value overflows, make parseInt
        // throw.
        return Integer.parseInt(nowDate);
    }
}
