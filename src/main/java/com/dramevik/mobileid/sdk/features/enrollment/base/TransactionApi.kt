/*
 * Declares Retrofit calls for a transaction: starting a live capture session, fetching the
 * transaction or its status, and downloading raw data from a relative path. Each call carries an
 * Authorization header.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import retrofit2.Call
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionStatus
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionApi {

    /**
     * The customerId argument is sent as the Authorization header value.
     */
    @POST("transactions/{transactionId}/live-capture-session")
    fun startLiveCaptureSession(
            @Path("transactionId") transactionId: String,
            @Header("Authorization") customerId: String,
            @Query("mode") mode: String,
            @Body map: Map<String, String>
    ): Call<TransactionResponse>

    @GET("transactions/{transactionId}")
    fun getTransaction(@Header("Authorization") accessToken: String, @Path("transactionId") transactionId: String): Call<TransactionResponse>

    @GET("transactions/{transactionId}/status")
    fun getTransactionStatus(@Header("Authorization") accessToken: String, @Path("transactionId") transactionId: String): Call<TransactionStatus>

    /**
     * encoded = true inserts the path unescaped, so slashes in it stay as path separators.
     */
    @GET("{path}")
    fun getData(@Header("Authorization") accessToken: String, @Path("path", encoded = true) path: String): Call<ResponseBody>
}
