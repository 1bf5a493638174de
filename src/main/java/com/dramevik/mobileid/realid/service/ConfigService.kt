/*
 * Fetches configuration for one jurisdiction through ConfigApi and parses the first entry of the
 * response's urls list into a Urls model tagged with that jurisdiction id. Every outcome is
 * wrapped in Result: an HTTP error carries the response code, while a missing body or any thrown
 * exception reports NO_BODY_ERROR.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.realid.api.ConfigApi
import com.dramevik.mobileid.realid.model.Urls

internal class ConfigService(
    private val configApi: ConfigApi,
) {
    suspend fun getConfig(jurisdictionId: String): Result<Urls> {
        return try {
            val response = configApi.getConfig(jurisdictionId)
            if (!response.isSuccessful) {
                Result.Failure(Throwable(), response.code())
            } else {
                val body = response.body()
                if (body != null) {
                    // An empty urls list throws here, and the catch below reports it as
                    // NO_BODY_ERROR.
                    val configUrls = body.urls[0]
                    val urls = Json().gson.fromJson(configUrls.toString(), Urls::class.java)
                    Result.Success(urls.copyWithJurisdictionId(jurisdictionId))
                } else {
                    Result.Failure(Throwable(), NO_BODY_ERROR)
                }
            }
        } catch (e: Exception) {
            Result.Failure(e, NO_BODY_ERROR)
        }
    }


    companion object {
        private const val NO_BODY_ERROR = 5
    }
}
