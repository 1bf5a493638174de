package com.dramevik.mid.sdk

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.mso.api.Mso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads credential data off the main thread.
 */
class MidSdkMso(private val credentialsAdapter: CredentialsAdapter) {

    /**
     * Returns the [Mso] of the credential with the given id.
     */
    suspend fun getMso(credentialId: String): Mso  = withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher because the credential lookup may block on storage.
            return@withContext credentialsAdapter.getCredential(credentialId).mso
    }
}
