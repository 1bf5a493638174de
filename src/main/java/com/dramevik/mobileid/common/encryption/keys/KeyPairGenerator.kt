/*
 * Creates a key pair for a KeySpec. It uses the key store type's provider when one is set and the
 * default JCA provider otherwise. It then initializes the generator with parameters the spec
 * builds from typeWithAlias.
 */
package com.dramevik.mobileid.common.encryption.keys

import com.dramevik.mobileid.common.log.LoggerFactory
import java.security.KeyPair

class KeyPairGenerator(private val spec: KeySpec, private val typeWithAlias: String) {
    private val log by LoggerFactory()

    fun generate(): KeyPair {
        val instance = spec.keyStoreType.provider?.let { provider ->
            java.security.KeyPairGenerator.getInstance(spec.keyAlgorithm, provider)
        } ?: java.security.KeyPairGenerator.getInstance(spec.keyAlgorithm)
        log.d("keyPair: $typeWithAlias, provider: ${instance.provider}")
        // The generator must be initialized before generateKeyPair is called.
        instance.initialize(spec.getParams(typeWithAlias))
        return instance.generateKeyPair()
    }
}
