/*
 * Carries the template-compression flag returned by FeatureConfigurator.matcherConfiguration; it
 * is off by default.
 */
package com.dramevik.plugin.core.features.configuration.face

data class AlgorithmsConfiguration(
    val templateCompressionEnabled: Boolean = false
)
