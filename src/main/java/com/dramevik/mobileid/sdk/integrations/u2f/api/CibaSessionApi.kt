package com.dramevik.mobileid.sdk.integrations.u2f.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface CibaSessionApi {

    @GET("{authorization_path}")
    suspend fun createCibaSession(
        @Path("authorization_path", encoded = true) authPath: String
    ): CibaSessionResponse

    @GET("/api/v1/cibasession/authorization/{$SESSION_PARAM}")
    suspend fun authorizationSession(@Path(SESSION_PARAM) session: String): CibaSessionResponse

    @PUT("/api/v1/cibasession/authorization/{$SESSION_PARAM}")
    suspend fun updateSession(@Path(SESSION_PARAM) session: String, @Body request: UpdateSessionRequest)

    companion object {
        @Deprecated("")
        const val AUTHORIZATION_PATH = "/api/v1/cibasession/authorization/{session}"
        @Deprecated("")
        const val SESSION_PARAM = "session"
    }

}
