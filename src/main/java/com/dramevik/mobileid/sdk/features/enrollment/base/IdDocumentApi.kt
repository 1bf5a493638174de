/*
 * Retrofit declaration for uploading a transaction's document pages. The transaction id fills the
 * URL path, the authorization string goes in the Authorization header, and the pages form the
 * request body.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.DocumentPage
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface IdDocumentApi {
    @POST("transactions/{transactionId}/iddocument")
    fun uploadIdDocument(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authorization: String,
        @Body data: List<DocumentPage>
    ): Call<TransactionResponse>
}
