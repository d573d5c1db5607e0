package com.minotec.framework.utils;

/**
 * Byte operator utility.
 */
public class ByteUtil {
    /**
     * Hex char to byte; -1 for a non-hex char.
     *
     * @param chr
     * @return
     */
    public static byte hexChar2Byte(char chr) {
        int result = -1;
        if (chr >= '0' && chr <= '9') {
            result = chr - '0';
        } else if (chr >= 'a' && chr <= 'f') {
            result = chr - 'a' + 10;
        } else if (chr >= 'A' && chr <= 'F') {
            result = chr - 'A' + 10;
        }
        return (byte) (result & 0xff);
    }
}
