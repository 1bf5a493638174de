package credentials

import com.dramevik.mobileid.internal.credentials.CredentialPackage

/**
 * Checks a credential package before it is stored; throws when the package is not valid.
 */
interface CredentialPackageValidation {
    suspend fun validate(credentialPackage: CredentialPackage)
}
