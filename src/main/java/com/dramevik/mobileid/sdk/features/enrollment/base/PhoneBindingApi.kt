/*
 * Retrofit endpoints for phone binding: one POST starts a phone-binding transaction for a phone
 * number, and another submits a one-time passcode to an existing transaction.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PhoneBindingApi {
    /**
     * The paaSCode value is sent unchanged as the Authorization header.
     */
    @POST("transactions/phone-binding")
    fun startPhoneBinding(
        @Header("Authorization") paaSCode: String,
        @Body phoneNumber: Map<String, String>,
    ): Call<TransactionResponse>

    /**
     * The transaction id fills the path segment, and the body map may carry null values.
     */
    @POST("transactions/{transactionId}/otp")
    fun submitOtp(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") overrideJwt: String,
        @Body body: Map<String, String?>,
    ): Call<TransactionResponse>
}
