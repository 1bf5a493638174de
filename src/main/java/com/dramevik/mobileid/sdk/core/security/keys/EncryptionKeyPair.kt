package com.dramevik.mobileid.sdk.core.security.keys

import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey

interface EncryptionKeyPair {
    val public: ECPublicKey
    val private: ECPrivateKey
    val alias: String
}
