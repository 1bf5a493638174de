/*
 * Converts wallet credentials into CredentialData records keyed by credential id, doing the work
 * on the IO dispatcher. The public getters either fetch credentials from the CredentialsProvider
 * or take a given list, and both routes end in mapToCredentialData, which gathers each
 * credential's fields. Every public call goes through invokeWithRetry, so a failure is logged and
 * tried once more before the exception reaches the caller.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.Attributes
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.CredentialType
import com.dramevik.mobileid.sdk.wallet.DataGroup
import com.dramevik.mobileid.sdk.wallet.DataGroupType
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CredentialsDataConverter(
    private val credentialsProvider: CredentialsProvider
) {

    private val log by LoggerFactory("CredentialsDataConverter")

    suspend fun getCredentials(): Map<String, CredentialData> {
        return withContext(Dispatchers.IO) {
            invokeWithRetry {
                // This calls the list overload, which has its own retry. If mapping keeps failing,
                // the outer retry fetches and maps again, so mapping can run up to four times.
                getCredentials(credentialsProvider.getCredentials())
            }
        }
    }

    suspend fun getCredentialsIds(): List<String> {
        return withContext(Dispatchers.IO) {
            invokeWithRetry {
                credentialsProvider.getCredentials().map { it.id }
            }
        }
    }

    suspend fun getCredentials(credentials: List<Credential>): Map<String, CredentialData> {
        return withContext(Dispatchers.IO) {
            invokeWithRetry {
                mapToCredentialData(credentials)
            }
        }
    }

    private suspend fun mapToCredentialData(credentials: List<Credential>): Map<String, CredentialData> {
        return withContext(Dispatchers.IO) {
            mutableMapOf<String, CredentialData>().apply {
                // Credentials are handled one after another, since every await finishes before the
                // next iteration. Within one credential, attributes, friendly names and status
                // load concurrently. A repeated id overwrites the earlier entry, and an empty list
                // yields an empty map.
                credentials.forEach { credential ->
                    // Launching IO operations in parallel
                    val credentialAttributes = async { credential.attributes() }
                    val credentialMedia = credential.media()
                    val mediaDataList: MediaData = MediaData(credentialMedia)
                    val credentialFriendlyNames = async { credential.friendlyNames() }
                    val credentialStatus = async { credential.status() }

                    // Using the results
                    val attributes: Attributes = credentialAttributes.await()
                    // The attributes must be awaited first, because the jurisdiction id and
                    // document type come from them.
                    val credentialType = CredentialType(
                        attributes.getSafeJurisdictionId(),
                        attributes.getSafeDocumentType()
                    )
                    val friendlyNames: Map<String, String> = credentialFriendlyNames.await()
                    val status: Credential.Status = credentialStatus.await()
                    val dataGroup: DataGroup = credential.dataGroup(DataGroupType.SIMPLE)
                    val lastUpdated: Date = credential.lastUpdated()
                    val mso = credential.mso()
                    put(
                        credential.id, CredentialData(
                            credential.id,
                            credentialType,
                            attributes,
                            mediaDataList,
                            friendlyNames,
                            status,
                            dataGroup,
                            lastUpdated,
                            mso
                        )
                    )
                }
            }
        }
    }

    /**
     * The retry runs at once with no delay. If the second attempt throws, that exception
     * propagates unlogged.
     */
    private suspend fun <T> invokeWithRetry(action: suspend () -> T): T {
        return try {
            action()
        } catch (e: Exception) {
            log.e("Error on loading credentials, retrying action.", e)
            action() // Retry the action
        }
    }
}
