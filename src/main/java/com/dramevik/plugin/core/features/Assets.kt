/*
 * Names the asset folder that holds the plugin configuration files. Also turns a plugin data-file
 * name into a short feature name by matching it against the ValidPluginNames constants.
 */
package com.dramevik.plugin.core.features

import com.dramevik.plugin.core.features.validators.ValidPluginNames

object Assets {
    const val PLUGIN_CONFIGURATION_PATH = "feature_configuration"

    /**
     * first throws NoSuchElementException when no constant's pluginName equals the input. The when
     * must cover every constant, so a new constant needs its own branch here.
     */
    fun datFileNameToPluginName(datFileName:String) : String = ValidPluginNames.values().first { it.pluginName == datFileName }.run {
        when (this) {
            ValidPluginNames.BARCODE -> "barcode"
            ValidPluginNames.DOC -> "doc"
            ValidPluginNames.FACE -> "face"
            ValidPluginNames.FACE_CR2DMATCHING -> "faceCr2dMatching"
            ValidPluginNames.FACE_LITE -> "faceLite"
            ValidPluginNames.FACE_IDCARD -> "faceIdCard"
            ValidPluginNames.FACE_NORMAL -> "faceNormal"
            ValidPluginNames.FINGER -> "finger"
            ValidPluginNames.MRZ -> "mrz"
            ValidPluginNames.ALGORITHM_F5_0_VID81 -> "algorithm_F5_0_VID81"
            ValidPluginNames.ALGORITHM_F5_4_LOW75 -> "algorithm_F5_4_LOW75"
            ValidPluginNames.ALGORITHM_F6_0_IDD80 -> "algorithm_F6_0_IDD80"
            ValidPluginNames.ALGORITHM_FINGERV9 -> "algorithm_fingerV9"
        }
    }
}
