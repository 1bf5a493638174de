/*
 * Carries a key algorithm name with the parameters that initialize its generator.
 */
package security

import java.security.spec.AlgorithmParameterSpec

internal class KeyGenSpec(
    val keyAlgorithm: String,
    val algorithmParameterSpec: AlgorithmParameterSpec
)
