/*
 * Declares the endpoint that POSTs an OtpActivationModel as the JSON body to the activation path
 * and returns the raw Response. Status and header handling are left to the caller.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.OtpActivationAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.OtpActivationModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OtpActivationConfigApi {
    @POST(BASE_API_PATH)
    suspend fun fetchConfiguration(@Body otpActivationModel: OtpActivationModel): Response<OtpActivationAttributes>

    companion object {
        const val BASE_API_PATH = "/v1/apiservice/digital/mid/activate"
    }
}
