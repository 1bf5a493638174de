package com.dramevik.mobileid.sdk.encryption.secret

import com.dramevik.mobileid.sdk.encryption.Algorithm

/**
 * A secret key built from raw key bytes tagged with an algorithm's name, or an existing key as is.
 */
class SecretKeySpec(val key: javax.crypto.SecretKey) {

    constructor(bytes: ByteArray, algorithm: Algorithm) :
            this(javax.crypto.spec.SecretKeySpec(bytes, algorithm.name))
}
