/*
 * Retrofit interface for reading a transaction. One GET returns the full TransactionResponse and
 * the other only its TransactionStatus. Both send the token as the Authorization header and the ID
 * as a path segment, and return a Call that the caller executes or enqueues.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionStatus

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface TransactionStatusApi {
    @GET("transactions/{transactionId}")
    fun getTransaction(@Header("Authorization") accessToken: String, @Path("transactionId") transactionId: String): Call<TransactionResponse?>?

    @GET("transactions/{transactionId}/status")
    fun getTransactionStatus(@Header("Authorization") accessToken: String, @Path("transactionId") transactionId: String): Call<TransactionStatus?>?
}
