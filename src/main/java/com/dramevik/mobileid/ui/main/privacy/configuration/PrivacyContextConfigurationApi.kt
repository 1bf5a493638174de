/*
 * Retrofit interface whose suspending GET takes the whole request URL at call time and returns the
 * raw Response wrapping a PrivacyConfig body.
 */
package com.dramevik.mobileid.ui.main.privacy.configuration

import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyConfig
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Provides api to fetch privacy context configuration
 */
interface PrivacyContextConfigurationApi {

    @GET
    suspend fun fetchConfiguration(@Url url: String): Response<PrivacyConfig>
}
