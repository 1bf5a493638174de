package com.dramevik.mobileid.issuance.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IssuingAuthorityApi {

    companion object

    @Headers("Content-Type: application/jose+nimbus+v1")
    @POST("v4/issuingauthority/upgrade")
    suspend fun selfUpdate(@Body request: RequestBody): Response<ResponseBody>

    @Headers("Content-Type: application/jose+nimbus+v1")
    @POST("v4/issuingauthority/issue/update/sor/attribute")
    suspend fun sorUpdate(@Body request: RequestBody): Response<ResponseBody>

    @Headers("Content-Type: application/jose+nimbus+v1")
    @POST("v4/issuingauthority/update/mso")
    suspend fun msoUpdate(@Body request: RequestBody): Response<ResponseBody>

    @Headers("Content-Type: application/jose+nimbus+v1")
    @POST("v4/issuingauthority/issue/update/no-sor/attribute")
    suspend fun noSorUpdate(@Body request: RequestBody): Response<ResponseBody>
}
