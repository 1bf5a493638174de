package credentials

import com.dramevik.mobileid.internal.credentials.CredentialRecord

/**
 * Builds the [CredentialRecord] of one stored credential row; the record reads the rest of the
 * credential through the database dependencies when asked.
 */
internal class CredentialRecordFactory(private val dependencies: DatabaseDependencies) {

    fun create(entity: CredentialEntity): CredentialRecord = StoredCredentialRecord(entity, dependencies)
}
