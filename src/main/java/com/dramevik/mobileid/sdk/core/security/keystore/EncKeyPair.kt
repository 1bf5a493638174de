package com.dramevik.mobileid.sdk.core.security.keystore

import com.dramevik.mobileid.sdk.core.security.keys.EncryptionKeyPair
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import security.EcKeyEntry

internal class EncKeyPair(keyPair: EcKeyEntry) : EncryptionKeyPair {
    override val public: ECPublicKey = keyPair.publicKey
    override val private: ECPrivateKey = keyPair.privateKey
    override val alias: String = keyPair.alias
}
