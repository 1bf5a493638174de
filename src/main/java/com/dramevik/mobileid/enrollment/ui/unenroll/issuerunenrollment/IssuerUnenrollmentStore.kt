/*
 * Stores a list of deleted-credential records in the cache as one string and reads them back as
 * pairs of id and friendly name for a single locale. Saving and reading both go through the same
 * converter, so they depend on its string format matching. Every cache access runs on the IO
 * dispatcher.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IssuerUnenrollmentStore(
    private val cache: Cache,
    private val converter: DeletedCredentialInfoConverter
) {

    suspend fun save(credentials: List<CredentialDeletedInfo>) = withContext(Dispatchers.IO) {
        with(converter) {
            val data = getString(credentials)
            cache.set(DELETED_CREDENTIALS_DATA, data)
        }
    }

    /**
     * Each record's name map is looked up with the locale key, for example "en". A missing entry
     * gives an empty name, and the credential is still kept.
     */
    suspend fun getFriendlyNames(locale: String) =
        withContext(Dispatchers.IO) {
            val data = get()
            IssuerUnenrollmentData(
                deletedCredentialsData = data.map {
                    DeletedCredentialData(it.credentialId, it.credentialFriendlyNames[locale] ?: String.empty)
                }
            )
        }

    private suspend fun get() = withContext(Dispatchers.IO) {
        with(converter) {
            val data = cache.get(DELETED_CREDENTIALS_DATA)
            // If the cache returns null for the key, the result is an empty list. The caller then
            // builds data with no credentials.
            data?.let { getCredentialsFriendlyNames(it) } ?: emptyList()
        }
    }

    companion object {
        const val DELETED_CREDENTIALS_DATA = "deletedCredentialsData"
    }
}
