/*
 * Holds the artefacts flag returned by FeatureConfigurator.faceConfiguration; it is on by default.
 */
package com.dramevik.plugin.core.features.configuration.face

data class FaceCaptureConfiguration (
    val artefactsEnabled: Boolean = true
)
