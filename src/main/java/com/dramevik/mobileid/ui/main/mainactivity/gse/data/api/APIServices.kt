/*
 * Declares the certificate status and agreement confirmation endpoints. Retrofit turns each
 * suspend method into one HTTP call run inside a coroutine. Each method returns the raw Response,
 * so callers must check isSuccessful and the status code themselves before reading the body.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.data.api

import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.request.RequestAgreementConfirmation
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.request.RequestAgreementConfirmationBearer
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.response.AgreementConfirmationBearerResponse
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.response.AgreementConfirmationResponse
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.response.CertificateStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface APIServices {

    /**
     * Both values go into the query string, with status written as its decimal number.
     */
    @GET("/v1/appGSE/certificate/status")
    suspend fun getCertificateStatus(@Query("status") status: Int,
                                     @Query("midUid") midUid: String): Response<CertificateStatusResponse>

    /**
     * The jwt travels in the query string. token is sent unchanged as the Authorization header, so
     * any scheme prefix must already be in it. Gson serializes the body.
     */
    @POST("/v1/appGSE/agreementConfirmation")
    suspend fun agreementConfirmation(
        @Query("jwt") jwt: String,
        @Header("Authorization") token: String,
        @Body requestBody: RequestAgreementConfirmation
    ): Response<AgreementConfirmationResponse>

    /**
     * Takes the same jwt query parameter as agreementConfirmation. The token request body is
     * serialized as JSON, not form-encoded.
     */
    @POST("/v1/appGSE/agreementConfirmation/oauth2/token")
    suspend fun getAgreementConfirmationBearer(
        @Query("jwt") jwt: String,
        @Body requestBody: RequestAgreementConfirmationBearer
    ): Response<AgreementConfirmationBearerResponse>



}
