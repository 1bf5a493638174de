package com.dramevik.android.iso18013.presentment

import java.security.interfaces.ECPublicKey

/**
 * Session key data: sequence number, flags and timeout with the peer's EC public key.
 */
class SessionKeyInfo(
    val sequenceNumber: Long,
    val flags: Int,
    val timeout: Int,
    val publicKey: ECPublicKey)
