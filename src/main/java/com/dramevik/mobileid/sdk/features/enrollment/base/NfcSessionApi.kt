package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.MrzBody
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface NfcSessionApi {
    @POST("transactions/{transactionId}/nfc-session")
    fun postNfcSession(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authorization: String,
        @Body data: MrzBody
    ): Call<TransactionResponse>

}
