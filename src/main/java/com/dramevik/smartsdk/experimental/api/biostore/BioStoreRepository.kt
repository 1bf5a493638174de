/*
 * Wraps a biometrics store and a user store behind suspend functions. Each function switches into
 * one coroutine context fixed at construction and forwards a single call to the matching store.
 * Results and exceptions pass back unchanged. The two stores meet only in the clear method, which
 * empties both in sequence.
 */
package com.dramevik.smartsdk.experimental.api.biostore

import android.net.Uri
import com.dramevik.capturesdk.BiometricsStore
import com.dramevik.capturesdk.UserStore
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * The internal constructor means only this module can build it, supplying both stores and the
 * context.
 */
class BioStoreRepository internal constructor(
    private val biometricsDataStore: BiometricsStore,
    private val usersRepository: UserStore,
    coroutinesContext: CoroutineContext
) {

    /**
     * CoroutineScope adds a Job when the given context lacks one, and every method runs its store
     * call under this scope's context.
     */
    private val asyncScope = CoroutineScope(coroutinesContext)

    /* BIOMETRICS */

    @Throws(com.dramevik.smartsdk.error.IllegalArgumentException::class)
    suspend fun addBiometricsData(data: BiometricsData): Uri = withContext(
        asyncScope.coroutineContext
    ) {
        // The Throws annotation only declares the SDK exception to Java callers, while withContext
        // rethrows whatever the store raises.
        biometricsDataStore.addBiometricsData(data)
    }

    suspend fun getBiometricsData(id: UUID): BiometricsData? = withContext(
        asyncScope.coroutineContext
    ) {
        biometricsDataStore.getBiometricData(id)
    }

    suspend fun listBiometricData(id: UUID): List<BiometricsData> = withContext(
        asyncScope.coroutineContext
    ) {
        biometricsDataStore.listBiometricsData(id)
    }

    suspend fun listBiometricData(id: UUID, modality: BiometricModality): List<BiometricsData> =
        withContext(
            asyncScope.coroutineContext
        ) {
            biometricsDataStore.listBiometricsData(id, modality)
        }

    suspend fun removeBiometricsDataByUserId(id: UUID): Int = withContext(
        asyncScope.coroutineContext
    ) {
        // The Int comes straight from the store, and this class neither checks nor interprets it.
        biometricsDataStore.removeTemplateByUserId(id)
    }

    suspend fun updateBiometricsData(data: BiometricsData): Int = withContext(
        asyncScope.coroutineContext
    ) {
        biometricsDataStore.updateBiometricsData(data)
    }

    suspend fun removeBiometricData(id: UUID): Unit = withContext(
        asyncScope.coroutineContext
    ) {
        biometricsDataStore.removeTemplate(id)
    }

    /* USERS */

    suspend fun addUser(user: User): Uri = withContext(
        asyncScope.coroutineContext
    ) {
        usersRepository.addUser(user)
    }

    suspend fun getUser(id: UUID): User? = withContext(
        asyncScope.coroutineContext
    ) {
        usersRepository.getUser(id)
    }

    suspend fun listUsers(): List<User> = withContext(
        asyncScope.coroutineContext
    ) {
        usersRepository.listUsers()
    }

    suspend fun updateUser(user: User): Int = withContext(
        asyncScope.coroutineContext
    ) {
        usersRepository.updateUser(user)
    }

    suspend fun removeUser(id: UUID): Unit = withContext(
        asyncScope.coroutineContext
    ){
        usersRepository.removeUser(id)
    }

    suspend fun clear(): Unit = withContext(asyncScope.coroutineContext) {
        // Biometrics are cleared first, so if that call throws, the user store is left untouched.
        biometricsDataStore.clear()
        usersRepository.clear()
    }
}
