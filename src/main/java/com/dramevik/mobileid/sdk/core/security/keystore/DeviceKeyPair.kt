package com.dramevik.mobileid.sdk.core.security.keystore

import com.dramevik.mobileid.sdk.core.security.keys.SigningKeyPair
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import security.KeyEntry

/**
 * Class for EC Key Pairs.
 */
class DeviceKeyPair internal constructor(keyPair: KeyEntry) : SigningKeyPair {
    override val private: PrivateKey = keyPair.private
    override val public: ECPublicKey = keyPair.public
    override val alias: String = keyPair.alias

    override fun isUserAuthenticationRequired() = false
}
