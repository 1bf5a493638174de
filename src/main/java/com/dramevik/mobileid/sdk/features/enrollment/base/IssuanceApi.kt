package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface; the call is not executed until enqueued or executed by the caller.
 */
interface IssuanceApi {
    /**
     * @param transactionId url parameter
     * @param authorization value of the Authorization header
     * @param request issuance payload
     */
    @POST("transactions/{transactionId}/issuance")
    fun requestIssuance(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authorization: String,
        @Body request: IssuanceRequest,
    ): Call<TransactionResponse>
}
