package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

@JvmSuppressWildcards
public interface EmailChannelApi {

    @POST("transactions/{transactionId}/email-channel")
    public fun sendEmailChannel(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") accessToken: String,
        @Body data: Map<String, String>
    ): Call<TransactionResponse>
}
