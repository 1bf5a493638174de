package com.dramevik.mobileid.sdk.integrations.u2f.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AuthorizationServerApi {

    @GET("/.well-known/fido-u2f-configuration")
    suspend fun getFidoConfiguration(): U2fMetaData

    @FormUrlEncoded
    @POST
    suspend fun sendChallengeToken(
        @Url completeUrl: String,
        @Field("tokenResponse") tokenResponse: String
    ): U2fOperationResult

    @GET
    suspend fun getEnrollChallange(
        @Url completeUrl: String,
        @Query("application") application: String,
        @Query("username") username: String,
        @Query("enrollment_code") enrollmentCode: String,
    ): ChallengeResponse

    @GET
    suspend fun getAuthenticationChallenge(
        @Url completeUrl: String,
        @Query("application") application: String,
        @Query("session_id") sessionId: String,
        @Query("keyhandle") keyHandle: String
    ): ChallengeResponse

    class U2fMetaData(
        @SerializedName("version")
        val version: String,
        @SerializedName("issuer")
        val issuer: String,
        @SerializedName("registration_endpoint")
        val registrationEndpoint: String,
        @SerializedName("authentication_endpoint")
        val authenticationEndpoint: String
    )

    class U2fOperationResult(
        @SerializedName("status")
        var status: String,
        @SerializedName("challenge")
        var challenge: String
    ) {
        val isSuccess: Boolean
            get() {
                return status == "success"
            }
    }

    class ChallengeResponse(
        @SerializedName("authenticateRequests")
        val authenticateRequests: List<ChallengeRequestData> = listOf(),
        @SerializedName("registerRequests")
        val registerRequests: List<ChallengeRequestData> = listOf()
    ) {
        fun findByKeyHandle(keyHandle: String) =
            registerRequests.plus(authenticateRequests).filter { it.keyHandle == keyHandle }
    }

    class ChallengeRequestData(
        @SerializedName("challenge")
        val challenge: String,
        @SerializedName("appId")
        val appId: String,
        @SerializedName("keyHandle")
        val keyHandle: String,
        @SerializedName("version")
        val version: String
    )


}
