package com.dramevik.mobileid.sdk.core.security.keystore

import com.dramevik.mobileid.sdk.core.security.keys.EncryptionKeyPair
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import security.EcKeyEntry

class EncKeyPair internal constructor(keyPair: EcKeyEntry) : EncryptionKeyPair {
    override val public: ECPublicKey = keyPair.public
    override val private: ECPrivateKey = keyPair.private
    override val alias: String = keyPair.alias
}
