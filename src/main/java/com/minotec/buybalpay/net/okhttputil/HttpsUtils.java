package com.minotec.buybalpay.net.okhttputil;

/**
 * 下载用的 HTTPS 配置，与网络库的 {@link com.elmezo.wlknetworklb.HttpsUtils} 相同。
 */
public class HttpsUtils extends com.elmezo.wlknetworklb.HttpsUtils {
}
