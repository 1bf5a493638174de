/*
 * Retrofit call that fetches one jurisdiction's Config. The id fills the path segment, giving
 * /realId/api/v1/config/<id>.
 */
package com.dramevik.mobileid.realid.api

import com.dramevik.mobileid.realid.model.Config
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

internal interface ConfigApi {
  companion object {
    const val CONFIG_API_PATH = "/realId/api/v1/config"
    const val JURISDICTION_ID = "jurisdiction"
  }

  @GET("$CONFIG_API_PATH/{$JURISDICTION_ID}")
  suspend fun getConfig(
    @Path(JURISDICTION_ID) jurisdictionId: String
  ): Response<Config>
}
