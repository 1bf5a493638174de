/*
 * Retrofit calls for a Real ID application. postIdentity creates it. The PUT and status calls
 * address an existing application by applicationId in the path. Every call sends the jurisdiction
 * as a header named "jurisdiction".
 */
package com.dramevik.mobileid.realid.api

import com.dramevik.mobileid.realid.model.ApplicantInfo
import com.dramevik.mobileid.realid.model.CompletedSurvey
import com.dramevik.mobileid.realid.model.DocumentToSend
import com.dramevik.mobileid.realid.model.Status
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RealIdApi {
  companion object {
    const val REAL_ID_API_PATH = "/api/v1/realId"
    const val JURISDICTION_ID = "jurisdiction"
    const val APPLICATION_ID = "applicationId"
  }

  /**
   * Only this call returns a typed body. Unlike ConfigApi, the jurisdiction goes in a header, not
   * the path.
   */
  @POST(REAL_ID_API_PATH)
  suspend fun postIdentity(
    @Header(JURISDICTION_ID) jurisdictionId: String,
    @Body applicantInfo: ApplicantInfo
  ): Response<PostIdentityResponse>

  /**
   * Response<Unit> parses no body, so callers can judge success only from the HTTP status.
   */
  @PUT("$REAL_ID_API_PATH/{$APPLICATION_ID}")
  suspend fun putDocument(
    @Path(APPLICATION_ID) applicationId: String,
    @Header(JURISDICTION_ID) jurisdictionId: String,
    @Body document: DocumentToSend
  ): Response<Unit>

  @PUT("$REAL_ID_API_PATH/{$APPLICATION_ID}/survey")
  suspend fun putSurvey(
    @Path(APPLICATION_ID) applicationId: String,
    @Header(JURISDICTION_ID) jurisdictionId: String,
    @Body completedSurvey: CompletedSurvey
  ): Response<Unit>

  @POST("$REAL_ID_API_PATH/{$APPLICATION_ID}/status")
  suspend fun postStatus(
    @Path(APPLICATION_ID) applicationId: String,
    @Header(JURISDICTION_ID) jurisdictionId: String,
    @Body status: Status
  ): Response<Unit>

  /**
   * Overload on the same status endpoint, sending a CompletedSurvey body instead of a Status.
   * Kotlin picks the overload from the argument type.
   */
  @POST("$REAL_ID_API_PATH/{$APPLICATION_ID}/status")
  suspend fun postStatus(
    @Path(APPLICATION_ID) applicationId: String,
    @Header(JURISDICTION_ID) jurisdictionId: String,
    @Body status: CompletedSurvey
  ): Response<Unit>
}
