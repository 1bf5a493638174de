/*
 * Declares a suspend Retrofit GET whose whole address is supplied per call and returns the raw
 * Response with the parsed configuration.
 */
package com.dramevik.mobileid.privacy.configuration

import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdConfiguration
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Api to fetch share id configuration.
 */
interface ShareIdConfigurationApi {
    @GET
    suspend fun fetchConfiguration(@Url url: String): Response<ShareIdConfiguration>
}
