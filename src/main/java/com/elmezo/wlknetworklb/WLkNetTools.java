/*
 * Builder-driven alternative to NetWorkUtil. Builder collects the content type, service class
 * name, base URL, timeouts, extra interceptors, converter choice and an optional host allow-list.
 * build() passes them to the private constructor, which assembles an OkHttpClient and a Retrofit
 * instance and creates the service proxy. Each build() call produces a new, independent instance.
 * Configuration errors show up while build() runs: a missing apiServicePath throws
 * NullPointerException, an unloadable one throws IllegalStateException, and Retrofit rejects a bad
 * baseUrl.
 */
package com.elmezo.wlknetworklb;

import android.text.TextUtils;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.CustomConverterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WLkNetTools<T> {


    public T service;
    public Retrofit retrofit;
    public static WLkNetTools INSTANCE;


    private WLkNetTools(Builder config) {
        if (config == null) {
            throw new NullPointerException("还没有初始化网络框架，Build 模式");
        }


        // 日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器（未添加到客户端）
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);

        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null, null);


        OkHttpClient.Builder clent = new okhttp3.OkHttpClient.Builder();

        // Added first, so its Content-Type header is in place before any interceptor from
        // config.interceptors runs. It holds the Builder itself and reads contentType on every
        // request, so calling ContentType on the same Builder after build still changes the
        // header.
        clent.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws java.io.IOException {
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder().addHeader("Content-Type", config.contentType);
                Request request = requestBuilder.build();
                return chain.proceed(request);

            }
        });

        // Extra interceptors run after the Content-Type one, in list order; a null or empty list
        // adds nothing. The list is read only here, so entries added to it later do not reach this
        // client.
        if (config.interceptors!=null && config.interceptors.size()>0){

            for (Interceptor interceptor:config.interceptors){
                clent.addInterceptor(interceptor);
            }



        }


        // Each timeout defaults to 30 seconds in Builder; in OkHttp, 0 means no timeout.
        clent.connectTimeout(config.connectTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(config.readTimeoutSeconds, TimeUnit.SECONDS)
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
                        // With verifyHostname on, the host must exactly equal one softDomains
                        // entry, with no wildcard matching. For example, an allow-list of
                        // {"host-a"} accepts host-a but rejects api.host-a. The empty-list check
                        // runs during each TLS handshake, so a missing list surfaces as a
                        // NullPointerException when connecting, not at build().
                        if (config.verifyHostname){
                            if (config.softDomains==null || config.softDomains.length==0){
                                throw new NullPointerException("开启了域名校验，但是 softdomain[] = null");
                            }

                             boolean verify = false;
                            for (int i=0;i<config.softDomains.length;i++){
                                 if (TextUtils.equals(hostname,config.softDomains[i])){
                                     verify = true;
                                 }


                            }
                            return  verify;


                        }else {
                            // With verification off, OkHttp's default certificate-based hostname
                            // check decides.
                            return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                        }

                    }
                });


        // 创建Retrofit

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(clent.build());
        // stringResponse defaults to true, which selects CustomConverterFactory; false switches to
        // Gson.
        if (config.stringResponse){
            retrofitBuilder.addConverterFactory(CustomConverterFactory.create());  //设置 String 转换器
        }else {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());      //设置 Json 转换器
        }



        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());   //RxJava2 适配器
        // Retrofit throws here on a null or unparseable baseUrl, and it requires a base URL that
        // has path segments to end in a slash.
        retrofitBuilder.baseUrl(config.baseUrl);  //设置远程地址


        retrofit = retrofitBuilder.build();

        try {
            // This NullPointerException is thrown inside the try, but only ClassNotFoundException
            // is caught, so it reaches the caller of build().
            if (TextUtils.isEmpty(config.apiServicePath)){
                throw new NullPointerException("请配置 apiServicePath");
            }
            // Unchecked cast: T is whatever the caller declares and is never checked against the
            // loaded interface.
            service = (T) retrofit.create(Class.forName(config.apiServicePath));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new IllegalStateException("apiServicePath 无法找到: " + config.apiServicePath, e);
        }


    }


    /**
     * The fields are package-private and read directly by the constructor. Every setter returns
     * this for chaining, and any value left unset keeps the default shown here.
     */
    public static class Builder {
        String contentType = "application/json";
        String apiServicePath;
        String baseUrl;
        long connectTimeoutSeconds = 30;//链接超时单位 秒
        long writeTimeoutSeconds = 30;//写出超时单位 秒
        long readTimeoutSeconds = 30;//读取超时单位 秒
        boolean verifyHostname = false;//是否只信任特定的host，开启验证的话 softdomain 不能为 null
        boolean stringResponse = true;//是否进行string 转换器处理，默认 true ，当 为false 的时候使用 gson 的转换器
        /**
         * Null by default, which means no extra interceptors.
         */
        ArrayList<Interceptor> interceptors;
        /**
         * Consulted only when verifyHostname is true, and it must then be non-empty.
         */
        String[] softDomains;

        public Builder ContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder apiServicePath(String serviceprodct) {
            this.apiServicePath = serviceprodct;
            return this;
        }

        public Builder baseUrl(String baseurl) {
            this.baseUrl = baseurl;
            return this;
        }

        public Builder connectTimeout(long sec) {
            this.connectTimeoutSeconds = sec;
            return this;
        }

        public Builder interceptorArrayList(ArrayList<Interceptor> arrayList) {
            // Keeps a reference to the caller's list, not a copy, until build() reads it.
            this.interceptors = arrayList;
            return this;
        }


        public Builder readTimeout(long sec) {
            this.readTimeoutSeconds = sec;
            return this;
        }

        public Builder responseisString(boolean is) {
            this.stringResponse = is;
            return this;
        }

        public Builder softdomain(String[] domain) {
            this.softDomains = domain;
            return this;
        }
        public Builder opensoftVerify(boolean is) {
            this.verifyHostname = is;
            return this;
        }


        public Builder writeTimeout(long sec) {
            this.writeTimeoutSeconds = sec;
            return this;
        }

        /**
         * Returns a raw WLkNetTools built from the current settings; each call creates a new
         * OkHttpClient and Retrofit.
         */
        public WLkNetTools build() {

            return new WLkNetTools(this);
        }


    }


}
