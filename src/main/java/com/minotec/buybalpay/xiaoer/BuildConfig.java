package com.minotec.buybalpay.xiaoer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean nxydebug = false;
  public static final String APPLICATION_ID = "com.minotec.buybalpay.xiaoer.nxy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nxyxiaoer";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "1.4.0";
}
