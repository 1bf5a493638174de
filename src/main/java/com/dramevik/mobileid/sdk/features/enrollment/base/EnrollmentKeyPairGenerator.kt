/*
 * Builds a key pair with the algorithm and curve spec that spec gives for typeWithAlias. It uses
 * the provider named by spec's key format when one is set, and otherwise the default provider for
 * that algorithm.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import java.security.KeyPair
import java.security.KeyPairGenerator

internal class EnrollmentKeyPairGenerator(private val spec: EcCurveFactory, private val typeWithAlias: String) {
    private val log: Logger by LoggerFactory()

    fun generateKeyPair(): KeyPair {
        // A null provider falls back to lookup by algorithm name alone.
        val keyPairGenerator = spec.getKeyFormat().provider?.let { KeyPairGenerator.getInstance(spec.getAlgorithm(), it) }
            ?: KeyPairGenerator.getInstance(spec.getAlgorithm())

        log.d { "keyPair: $typeWithAlias, provider: ${keyPairGenerator.provider}" }
        // The generator must be initialized with the curve spec before generateKeyPair.
        keyPairGenerator.initialize(spec.getCurveSpec(typeWithAlias))
        return keyPairGenerator.generateKeyPair()
    }
}
