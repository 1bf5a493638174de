package credentials

import com.dramevik.mobileid.internal.credentials.CredentialPackage
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore

/**
 * The credential service: validates a credential package and installs it in the wallet.
 */
typealias CredentialService = CredentialPackageInstaller

class CredentialPackageInstaller internal constructor(
    private val wallet: InternalWallet,
    private val credentialPackageValidation: CredentialPackageValidation,
    private val mobileIdKeyStore: MobileIdKeyStore
) {

    @Throws(Exception::class)
    suspend fun installPackage(pkg: CredentialPackage) {
        val oldEncryptedKeys = (wallet.find(pkg.midUid) ?: throw IllegalStateException("" + pkg.midUid + "")).keys().enc()
        credentialPackageValidation.validate(pkg)
        wallet.updateCredential(pkg)
        // The replaced credential's encryption key is dropped once the update is stored.
        mobileIdKeyStore.removeEncryptionKey(oldEncryptedKeys)
    }
}
