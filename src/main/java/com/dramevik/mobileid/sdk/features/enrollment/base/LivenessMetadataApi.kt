/*
 * Retrofit endpoint that posts liveness metadata for one transaction: transactionId fills the
 * path, the token and face capture session id go in the Authorization and sessionId headers, and
 * the body is the request payload; the returned Call runs only when executed or enqueued.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessMetadataSubmission.LivenessRequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface LivenessMetadataApi {

    @POST("transactions/{transactionId}/liveness-metadata")
    fun submitLivenessMetadata(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") token: String,
        @Header("sessionId") faceLiveCaptureSessionId: String,
        @Body submission: LivenessRequestBody
    ): Call<TransactionResponse>
}
