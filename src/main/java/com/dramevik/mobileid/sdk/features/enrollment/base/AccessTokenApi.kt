/*
 * Declares a Retrofit endpoint that posts an AccessTokenRequest to accesstoken/create. The
 * returned Call does nothing until it is executed or enqueued.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.AccessTokenRequest
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.AccessTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AccessTokenApi {

    @POST("accesstoken/create")
    fun createAccessToken(@Body accessTokenRequest: AccessTokenRequest): Call<AccessTokenResponse>
}
