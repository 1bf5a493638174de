/*
 * Defines a Retrofit interface that POSTs an EmailInfoModel body to the generateOtp path. It
 * returns the raw Response, so callers must check the status and read the error body themselves.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EmailInfoConfigApi {
    @POST(BASE_API_PATH)
    suspend fun fetchConfiguration(@Body emailInfoModel: EmailInfoModel): Response<EmailInfoAttributes>

    companion object {
        const val BASE_API_PATH = "/v1/apiservice/digital/mid/generateOtp"
    }
}
