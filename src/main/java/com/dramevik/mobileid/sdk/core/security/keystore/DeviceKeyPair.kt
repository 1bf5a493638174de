package com.dramevik.mobileid.sdk.core.security.keystore

import com.dramevik.mobileid.sdk.core.security.keys.SigningKeyPair
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import security.KeyEntry

/**
 * Class for EC Key Pairs.
 */
internal class DeviceKeyPair(keyPair: KeyEntry) : SigningKeyPair {
    override val private: PrivateKey = keyPair.privateKey
    override val public: ECPublicKey = keyPair.publicKey
    override val alias: String = keyPair.alias

    override fun isUserAuthenticationRequired() = false
}
