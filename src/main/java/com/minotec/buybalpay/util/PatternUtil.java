/*
 * Password checks: presence tests for digits, upper-case letters, lower-case letters and other
 * characters, plus containCkPwd, which finds runs of three ascending, descending or identical
 * digits or letters. Each method returns false for null.
 */
package com.minotec.buybalpay.util;

import java.util.regex.Pattern;

/**
 * 密码规则校验
 */
public class PatternUtil {

    /**
     * 连续或重复的字符个数达到该值即视为弱密码，例如 "123"、"cba"、"aaa"
     */
    private static final int SEQUENCE_LENGTH = 3;

    public static boolean containNum(String str) {
        return str != null && Pattern.compile("[0-9]").matcher(str).find();
    }

    public static boolean containUpperChar(String str) {
        return str != null && Pattern.compile("[A-Z]").matcher(str).find();
    }

    public static boolean containLowerChar(String str) {
        return str != null && Pattern.compile("[a-z]").matcher(str).find();
    }

    /**
     * 是否包含特殊字符（字母、数字以外的字符）
     */
    public static boolean isSpecial(String str) {
        return str != null && Pattern.compile("[^a-zA-Z0-9]").matcher(str).find();
    }

    /**
     * 是否包含连续（递增或递减）或重复的数字、英文字母，字母不区分大小写
     */
    public static boolean containCkPwd(String str) {
        // A string shorter than three cannot hold a run of three, so it passes.
        if (str == null || str.length() < SEQUENCE_LENGTH) {
            return false;
        }
        String s = str.toLowerCase();
        // Each counter holds the length of the current run ending at position i, and a break in
        // kind or step resets it to 1. Example: 'ab1' reaches asc=2 at 'b', then '1' resets it, so
        // the result is false. 'XYZ' lowercases to 'xyz' and hits asc=3.
        int asc = 1, desc = 1, same = 1;
        for (int i = 1; i < s.length(); i++) {
            char prev = s.charAt(i - 1);
            char cur = s.charAt(i);
            // A digit next to a letter never counts as a step, so '9a' or 'z0' never extend a run.
            boolean sameKind = (Character.isDigit(prev) && Character.isDigit(cur))
                    || (isLetter(prev) && isLetter(cur));
            asc = sameKind && cur - prev == 1 ? asc + 1 : 1;
            desc = sameKind && prev - cur == 1 ? desc + 1 : 1;
            same = sameKind && cur == prev ? same + 1 : 1;
            if (asc >= SEQUENCE_LENGTH || desc >= SEQUENCE_LENGTH || same >= SEQUENCE_LENGTH) {
                return true;
            }
        }
        return false;
    }

    private static boolean isLetter(char c) {
        return c >= 'a' && c <= 'z';
    }
}
