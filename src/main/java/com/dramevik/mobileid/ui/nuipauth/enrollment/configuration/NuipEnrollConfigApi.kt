/*
 * Defines a Retrofit interface that POSTs a NuipEnrollModel to the validateDocument path. It
 * returns the raw Response, so the caller has to inspect the status and error body itself.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment.configuration

import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollAttributes
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NuipEnrollConfigApi {
    @POST(BASE_API_PATH)
    suspend fun fetchConfiguration(@Body nuipEnrollModel: NuipEnrollModel): Response<NuipEnrollAttributes>

    companion object {
        const val BASE_API_PATH = "/v1/apiservice/digital/mid/validateDocument"
    }
}
