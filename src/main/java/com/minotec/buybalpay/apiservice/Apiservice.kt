/*
 * A Retrofit interface with two POST calls, each returning the raw response body as an RxJava
 * Observable of String. The first sends the map as form fields with a custom urlname header, and
 * the second sends a prebuilt RequestBody as JSON to an absolute URL.
 */
package com.minotec.buybalpay.apiservice

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface Apiservice {

    @FormUrlEncoded
    @Headers("urlname:xiaoerurl")
    @POST("/promotersFront/qp.do")
    fun doRequestData(@FieldMap map : Map<String,String>) : Observable<String>?

    @Headers("Content-Type:application/json")
    @POST("http://192.168.0.239:8090/tmsepay/DeviceAppFront/device-detail")
    fun getDeviceList(@Body param: RequestBody): Observable<String>?
}
