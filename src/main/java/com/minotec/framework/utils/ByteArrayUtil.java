/*
 * Converts between byte arrays and uppercase hex strings, two characters per byte. It uses the
 * hexChars table for output and ByteUtil.hexChar2Byte for input.
 */
package com.minotec.framework.utils;

/**
 * Byte array utils.
 */
public class ByteArrayUtil {

    /**
     * hex chars.
     */
    public static String hexChars = "0123456789ABCDEF";

    /**
     * byte array to hex string.
     *
     * @param bytes
     * @return
     */
    public static String byteArray2HexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            byte by1 = (byte) (bytes[i] & 0x0f);
            // Masking with 0xf0 before the unsigned shift keeps the high nibble in 0 to 15 even
            // for negative bytes; for example, -1 gives F and F.
            byte by2 = (byte) ((bytes[i] & 0xf0) >>> 4);
            sb.append(hexChars.charAt(by2));
            sb.append(hexChars.charAt(by1));
        }
        return sb.toString();
    }

    /**
     * hex string to byte array.
     *
     * @param in
     * @return
     */
    public static byte[] hexString2ByteArray(String in) {
        // Returns null for an odd length, or for any non-hex character, which hexChar2Byte reports
        // as a negative value.
        if (in.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[in.length() / 2];
        for (int i = 0; i < (in.length() / 2); i++) {
            char by1 = in.charAt(i * 2);
            char by2 = in.charAt(i * 2 + 1);
            byte value1 = ByteUtil.hexChar2Byte(by1);
            byte value2 = ByteUtil.hexChar2Byte(by2);
            if (value1 < 0 || value2 < 0) {
                return null;
            }
            bytes[i] = (byte) ((value1 << 4) + value2);
        }
        return bytes;
    }
}
