/*
 * Global static settings that NetWorkUtil reads to build its client: the service interface class
 * name, the base URL and the default Content-Type header.
 */
package com.elmezo.wlknetworklb;

import java.io.File;

/**
 * 框架配置
 */
public class NetHttpInit {

    //保存服务接口的完整类名，下面为例子，接口  ServiceNetApi.java
    public static String ApiServicePath = "com.elmezo.wlknetworklb.ServiceNetApi";
    //接口的基础域名
    public static String baseUrl;
    //  Content-Type  请求头全局默认值
    public static String contentType = "application/json;charset=UTF-8";


    public static File cashDir;


}
