package com.dramevik.plugin.core.features.configuration.document

/**
 * Gives the document mode that a capture runs in.
 */
interface DocumentCaptureModeConfiguration {
    @Suppress("DEPRECATION")
    fun provideCaptureMode(): DocumentMode
}
