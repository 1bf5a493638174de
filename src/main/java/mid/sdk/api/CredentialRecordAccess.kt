/*
 * Unwraps a Credential to its record by casting it to CredentialWrapper, so any other Credential
 * implementation throws ClassCastException.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.sdk.wallet.Credential

internal object CredentialRecordAccess {
    fun getCredentialRecord(credential: Credential): CredentialRecord {
        return (credential as CredentialWrapper).record
    }
}
