package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.content_provider.BiometricsDataRepository
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.UsersRepository

/**
 * The biometric store's repositories and content tables for one provider authority; the process
 * keeps a single [instance], set up by whichever of the provider or the store starts first.
 */
class BioStoreHolder(
    private val biometricsRepository: BiometricsDataRepository,
    private val usersRepository: UsersRepository,
    val templatesContract: TemplatesUri,
    val usersContract: UsersContentTable,
    val authority: String
) : RepositoryProvider {
    override fun getUsersRepository(): UsersRepository = usersRepository

    override fun getBiometricsRepository(): BiometricsDataRepository = biometricsRepository

    companion object {
        @Volatile
        @JvmStatic
        var instance: BioStoreHolder? = null
    }
}
