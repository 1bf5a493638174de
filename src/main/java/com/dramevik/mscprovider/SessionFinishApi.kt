/*
 * Retrofit endpoint that posts a SessionFinishBody to finish the given document session; the
 * response has no body.
 */
package com.dramevik.mscprovider

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface SessionFinishApi {

    @POST("v1/document-sessions/{sessionId}/finish-session")
    suspend fun finishSession(
        @Path("sessionId") sessionId: String,
        @Body body: SessionFinishBody
    ): Response<Void>
}
