/*
 * Builds one shared Retrofit client from the static values in NetHttpInit, and uploads files as
 * multipart forms through a separate OkHttp client. The private constructor runs once, when
 * getInstance first touches SingletonHolder. NetHttpInit.baseUrl and ApiServicePath must therefore
 * be set before that first call, and later changes to them do not reach the singleton. Every
 * Retrofit request passes through contentTypeInterceptor, which reads NetHttpInit.contentType at
 * request time, so changes to that value apply to later requests. uploadFile does not use the
 * Retrofit client; each call builds its own client with multipartInterceptor and reports through
 * an OkHttp Callback.
 */
package com.elmezo.wlknetworklb;

import java.io.IOException;
import java.io.File;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络上传数据管理类
 */

public class NetWorkUtil<T> {

    /**
     * Proxy for the interface named by NetHttpInit.ApiServicePath. It stays null if that class
     * cannot be loaded, because the constructor only prints the ClassNotFoundException.
     */
    public T service;
    public Retrofit retrofit;


    private NetWorkUtil() {

        // 日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器（未添加到客户端）
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);

        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null, null);
        // One 60-second limit is shared by the connect, write and read timeouts.
        long timeOut = 60L;

        OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // contentTypeInterceptor is declared below, but it is already non-null here because Java
        // runs instance field initialisers before the constructor body.
        builder.addInterceptor(contentTypeInterceptor);
        builder.connectTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
//                信任的证书特殊处理
                .sslSocketFactory(sslParams.sSLSocketFactory, new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {


                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {

                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                })
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                    }
                });


        // 创建Retrofit


        retrofit = new Retrofit.Builder()
                .client(builder.build())

                .addConverterFactory(GsonConverterFactory.create())      //设置 Json 转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())   //RxJava2 适配器
                .baseUrl(NetHttpInit.baseUrl)  //设置远程地址
                .build();

        try {
            // Class.forName loads the interface by its full name. The unchecked cast to T assumes
            // the caller's generic type matches that interface.
            service = (T) retrofit.create(Class.forName(NetHttpInit.ApiServicePath));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


    }

    /**
     * 设置content-type
     */
    Interceptor contentTypeInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // addHeader appends a value and leaves any Content-Type header the request already has
            // in place.
            Request.Builder requestBuilder = originalRequest.newBuilder().addHeader("Content-Type", NetHttpInit.contentType);
            Request request = requestBuilder.build();
            return chain.proceed(request);

        }
    };

    /**
     * 设置拦截器，特殊接口处理
     */
    public class MoreBaseUrlInterceptor implements Interceptor {
        public MoreBaseUrlInterceptor() {
            super();
        }

        /**
         * Only requests that carry an urlname header are changed: that header is dropped and the
         * URL's scheme, host and port are replaced by those of NetHttpInit.baseUrl, while the path
         * and query stay the same. For example, with a base URL of scheme https on host H and no
         * explicit port, a request for http on host G, port 8080, path /aps/x is sent to https, H,
         * 443, /aps/x, since HttpUrl.port() gives the scheme default.
         */
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            //获取原始的originalRequest
            HttpUrl oldHttpUrl = request.url();
            //获取原始originalRequest的builder对象
            Request.Builder builder = request.newBuilder();

            List<String> urlnames = request.headers("urlname");

            if (urlnames != null && urlnames.size() > 0) {
                //删除原有配置中的值,就是namesAndValues集合里的值
                builder.removeHeader("urlname");
                //获取头信息中配置的value
                String urlName = urlnames.get(0);

                //取配置中的基础url
                HttpUrl newBaseUrl = HttpUrl.parse(NetHttpInit.baseUrl);
                //以下操作主要是动态改变host
                HttpUrl newFullUrl = oldHttpUrl
                        .newBuilder()
                        .scheme(newBaseUrl.scheme())
                        .host(newBaseUrl.host())
                        .port(newBaseUrl.port())
                        .build();
                //重建新的originalRequest
                request = builder.url(newFullUrl).build();

            }
            return chain.proceed(request);

        }
    }

    /**
     * 设置content-type
     */
    Interceptor multipartInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // Appends a fixed multipart/form-data Content-Type header to each request from the
            // client that uploadFile builds.
            Request.Builder requestBuilder = originalRequest.newBuilder().addHeader("Content-Type", "multipart/form-data");
            Request request = requestBuilder.build();
            return chain.proceed(request);

        }
    };

    /**
     * Holder idiom: the JVM initialises this class, and so creates the single instance, on first
     * access from getInstance. Class initialisation runs at most once, even when calls are
     * concurrent.
     */
    private static class SingletonHolder {
        private static final NetWorkUtil instance = new NetWorkUtil();
    }


    /**
     * Returns a raw NetWorkUtil, so callers cast service to their API interface themselves.
     */
    public static NetWorkUtil getInstance() {
        return SingletonHolder.instance;
    }


    public static void netBuilder() {

    }

    /**
     * Wraps the string as a body with media type application/json;charset=UTF-8. Any exception
     * while building it is printed and turned into a null return, so callers must handle null.
     */
    public static RequestBody stringToRequestbodey(String reqstring) {

        MediaType parse = null;

        try {
            parse = MediaType.parse("application/json;charset=UTF-8");
            return RequestBody.create(parse, reqstring);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param file:要上传的文件
     * @param keys:键值对
     * @param url：上传的地址
     * @param callback 回调
     */

    public void uploadFile(File file, ArrayList<KeyModel> keys, String url, Callback callback) {

        // A new client is built on every call, so uploads get OkHttp's default timeouts instead of
        // the 60-second ones above, and they skip contentTypeInterceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(multipartInterceptor)
                .build();

        //普通表单上传流
      RequestBody fileBody= RequestBody.create(MediaType.parse("image/*"), file);

        //文件上传
        MultipartBody.Builder builder = new MultipartBody.Builder();


        builder.setType(MultipartBody.FORM);
        //添加其他自定义的参数
        if (keys != null && keys.size() != 0)
            for (KeyModel key : keys) {
                builder.addFormDataPart(key.getKey(), key.getValue());
            }

        //文件上传的键值对
        builder.addFormDataPart("file", file.getName(), fileBody);

        RequestBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        Call c = okHttpClient.newCall(request);

        // enqueue returns at once; the callback's onResponse or onFailure later runs on an OkHttp
        // worker thread, not the caller's thread.
        c.enqueue(callback);
    }

}
