package com.dramevik.mobileid.sdk.core.security.encryption.datastore

import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm

/**
 * Binds the Tink Keystore AES-GCM primitive to one key alias; decrypt unwraps Encrypted and checks
 * it against the associated data.
 */
internal class KeystoreCipher(keyId: String) {
    val keystoreAesGcm: AndroidKeystoreAesGcm = AndroidKeystoreAesGcm(keyId)

    fun decrypt(ciphertext: Encrypted, associatedData: ByteArray): ByteArray {
        return keystoreAesGcm.decrypt(ciphertext.cipher, associatedData)
    }
}
