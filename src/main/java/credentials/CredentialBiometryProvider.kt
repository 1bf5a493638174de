/*
 * Gives one credential's biometric protection setting, read from and written to its row in the
 * credentials database by id. Each call fetches the DAO afresh and holds no state besides the id.
 */
package credentials

import com.dramevik.mobileid.internal.credentials.BiometricProtection
import com.dramevik.mobileid.internal.credentials.CredentialBiometry
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase

class CredentialBiometryProvider internal constructor(
    private val db: CredentialsDatabase,
    private val credentialId: String,
) : CredentialBiometry {

    /**
     * Looks up the credential by id; if no row exists, this throws CredentialNotFoundException
     * instead of returning a default.
     */
    override suspend fun protection(): BiometricProtection =
        db.credentialDao().findByMidUid(credentialId)?.biometricProtection
            ?: throw CredentialNotFoundException(credentialId)

    override suspend fun update(protection: BiometricProtection) {
        // Writes directly by id, with no lookup beforehand.
        db.credentialDao().updateProtection(credentialId, protection)
    }
}
