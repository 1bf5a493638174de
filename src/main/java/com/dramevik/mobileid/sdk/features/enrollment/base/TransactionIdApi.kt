package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.CreateTransactionRequest
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.CreateTransactionResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TransactionIdApi {
    @POST("transaction/create")
    fun createTransaction(
        @Header("Authorization") authorization: String,
        @Body createTransactionRequest: CreateTransactionRequest
    ): Call<CreateTransactionResponse>
}
