/*
 * Turns plugin names into feature flags. Each processPlugin call may change one flag, and
 * faceConfiguration and matcherConfiguration copy the current values into new objects. Flags
 * change only one way and are never reset, so process every plugin before reading the
 * configurations.
 */
package com.dramevik.plugin.core.features.configuration.face

import android.util.Log
import com.dramevik.plugin.core.features.validators.ValidPluginNames

class FeatureConfigurator {

    companion object {
        private const val TAG = "FeatureConfigurator"
    }

    private var templateCompressionEnabled = false
    private var artefactsEnabled: Boolean = true

    fun faceConfiguration() = FaceCaptureConfiguration(artefactsEnabled)

    fun matcherConfiguration() = AlgorithmsConfiguration(templateCompressionEnabled)

    /**
     * Names that match neither plugin are ignored. Repeating a name only sets the same value
     * again.
     */
    fun processPlugin(pluginName: String) {
        if (pluginName == ValidPluginNames.FACE_LITE.pluginName){
            Log.i(TAG, "Artefacts feature has been turned off.")
            artefactsEnabled = false
        } else if (pluginName == ValidPluginNames.ALGORITHM_F5_4_LOW75.pluginName) {
            Log.i(TAG, "Template compression has been turned on")
            templateCompressionEnabled = true
        }

    }
}
