/*
 * Declares the Retrofit endpoints for renewal applications. The first call posts applicant data
 * with the application type as a query parameter. The status, document and payment calls name an
 * application id in the path. A separate call reads config per jurisdiction. Every call sends the
 * jurisdiction, as a header except in getConfig, where it fills the path. All calls suspend and
 * return the raw Response, so callers must check the status code themselves.
 */
package com.dramevik.mobileid.remoterenewal.api

import com.dramevik.mobileid.remoterenewal.model.ApplicantInfo
import com.dramevik.mobileid.remoterenewal.model.Config
import com.dramevik.mobileid.remoterenewal.model.DocumentToSend
import com.dramevik.mobileid.remoterenewal.model.PaymentStatus
import com.dramevik.mobileid.remoterenewal.model.Status

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RemoteRenewalApi {

    @POST(BASE_API_PATH)
    suspend fun postIdentity(
        @Query(APPLICATION_TYPE) applicationType: String,
        @Header(JURISDICTION_ID) jurisdictionId: String,
        @Body applicantInfo: ApplicantInfo
    ): Response<PostIdentityResponse>

    @POST("$BASE_API_PATH/{applicationId}/status")
    suspend fun postStatus(
        @Path(APPLICATION_ID) applicationId: String,
        @Header(JURISDICTION_ID) jurisdictionId: String,
        @Body status: Status
    ): Response<Unit>

    @PUT("$BASE_API_PATH/{applicationId}")
    suspend fun putDocument(
        @Path(APPLICATION_ID) applicationId: String,
        @Header(JURISDICTION_ID) jurisdictionId: String,
        @Body document: DocumentToSend
    ): Response<Unit>

    @POST("$BASE_API_PATH/{applicationId}/paymentStatus")
    suspend fun postPayment(
        @Path(APPLICATION_ID) applicationId: String,
        @Header(JURISDICTION_ID) jurisdictionId: String,
        @Body paymentStatus: PaymentStatus
    ): Response<Unit>

    /**
     * The {jurisdiction} placeholder is filled by the parameter annotated with JURISDICTION_ID,
     * whose value is "jurisdiction"; the same constant names the header elsewhere.
     */
    @GET("$CONFIG_API_PATH/{jurisdiction}")
    suspend fun getConfig(
        @Path(JURISDICTION_ID) jurisdictionId: String
    ): Response<Config?>

    companion object {
        // Must equal the {applicationId} placeholder in the paths above, or Retrofit rejects the
        // method.
        const val APPLICATION_ID = "applicationId"

        // With the leading slash, Retrofit resolves these paths from the host root, ignoring any
        // path part of the base URL.
        const val BASE_API_PATH = "/api/v1/realId"

        // Unlike BASE_API_PATH, the version segment comes after the realId prefix here.
        const val CONFIG_API_PATH = "/realId/api/v1/config"

        const val APPLICATION_TYPE = "applicationType"

        const val JURISDICTION_ID = "jurisdiction"
    }
}
