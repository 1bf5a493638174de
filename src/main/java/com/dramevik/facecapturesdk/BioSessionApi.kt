package com.dramevik.facecapturesdk

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit service definition for the bio-session endpoints used
 * by the face capture SDK.
 *
 * This interface abstracts metadata preparation, liveness replay,
 * and parameter retrieval.
 */
interface BioSessionApi {

    /**
     * Uploads the encrypted master secret, the encrypted device ID,
     * device information and SDK parameters.
     */
    @Multipart
    @POST("bioserver-app/v3/bio-sessions/{sessionId}/prepare-liveness-metadata")
    suspend fun prepareLivenessMetadata(
        @Path("sessionId") sessionId: String,
        @Part encryptedMasterSecret: MultipartBody.Part,
        @Part encryptedDeviceId: MultipartBody.Part,
        @Part livenessDeviceInfo: MultipartBody.Part,
        @Part sdkParameters: MultipartBody.Part
    ): Response<PrepareLivenessResponse>

    /**
     * Sends the optional encrypted liveness metadata together with
     * the liveness SDK information to the server.
     */
    @Multipart
    @POST("bioserver-app/v3/bio-sessions/{sessionId}/replay-liveness-metadata")
    suspend fun replayLivenessMetadata(
        @Path("sessionId") sessionId: String,
        @Part encryptedMetaData: MultipartBody.Part?,
        @Part livenessSdkInfo: MultipartBody.Part,
    ): Response<Void>

    /**
     * Fetches server-provided liveness parameters for the session.
     */
    @GET("bioserver-app/v3/bio-sessions/{sessionId}/liveness-parameters")
    suspend fun getLivenessParameters(@Path("sessionId") sessionId: String): Response<LivenessParameters>
}
