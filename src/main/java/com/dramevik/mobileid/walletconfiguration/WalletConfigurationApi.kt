package com.dramevik.mobileid.walletconfiguration

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Interface for getting wallet configuration.
 */
interface WalletConfigurationApi {
    /**
     * Get wallet configuration from the server.
     *
     * @param url absolute url of the wallet configuration endpoint
     */
    @GET
    suspend fun getWalletConfiguration(@Url url: String): Response<com.dramevik.mobileid.walletconfiguration.models.WalletConfiguration>
}
