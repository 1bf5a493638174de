/*
 * Retrofit call that posts capture analytics for a session and returns adjudication settings
 * inside the raw Response, so callers can inspect the status.
 */
package com.dramevik.mscprovider

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SdkSettingsApi {

    @POST("v1/document-sessions/{sessionId}/sdk-settings")
    suspend fun updateSdkSettings(
        @Path("sessionId") sessionId: String,
        @Body sdkSettings: CaptureAnalyticsDto
    ): Response<AdjudicationSettings>
}
