package com.dramevik.android.iso18013.presentment

import java.security.interfaces.ECPublicKey

/**
 * Session key data: sequence number, flags and timeout with the peer's EC public key.
 */
class SessionKeyInfo(
    val sequenceNumber: Long,
    val flags: Int,
    val timeout: Int,
    val publicKey: ECPublicKey,
    /** COSE key type, 2 being EC2. */
    val keyType: Long = 2L,
    /** COSE curve, 1 being P-256. */
    val curve: Long = 1L)
