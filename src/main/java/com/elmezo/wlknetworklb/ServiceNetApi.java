/*
 * Retrofit interface whose proxy NetWorkUtil and WLkNetTools create from its class name: a POST
 * with a request body tagged with an urlname header, and a GET whose @Url argument replaces the
 * relative path.
 */
package com.elmezo.wlknetworklb;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ServiceNetApi {
    String urll = "";

    @Headers("urlname:wlkurl")
    @POST("/aps/onlinePay/posBusiness")
    Observable<String> doRequestData(@Body RequestBody model);

    @GET
    Observable<String> requestgetnet(@Url String url);

}
