package com.dramevik.mobileid.sdk.core.security.keys

import java.security.PrivateKey
import java.security.interfaces.ECPublicKey

interface SigningKeyPair {
    val public: ECPublicKey
    val private: PrivateKey
    val alias: String
    fun isUserAuthenticationRequired(): Boolean
}
