/*
 * Holds the string name of the JPush message permission.
 */
package com.minotec.buybalpay.xiaoer;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.minotec.buybalpay.xiaoer.nxy.permission.JPUSH_MESSAGE";
    }
}
