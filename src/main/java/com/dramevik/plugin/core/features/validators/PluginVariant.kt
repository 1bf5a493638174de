/*
 * Groups the valid plugin file names by feature, and each entry lists the ValidPluginNames values
 * that belong to it. PluginNameValidator checks a name against the list for its own variant. It
 * also reads FACE and INIT_BLOCK directly to find the face init and init block plugins.
 */
package com.dramevik.plugin.core.features.validators

enum class PluginVariant(val availablePlugins: List<String>) {
    FACE(
        listOf(
            ValidPluginNames.FACE.pluginName,
            ValidPluginNames.FACE_CR2DMATCHING.pluginName,
            ValidPluginNames.FACE_LITE.pluginName,
            ValidPluginNames.FACE_NORMAL.pluginName
        )
    ),
    /**
     * FACE_IDCARD is listed here, not under FACE, so the validator's face-init filter never counts
     * it.
     */
    DOCUMENT(
        listOf(
            ValidPluginNames.DOC.pluginName,
            ValidPluginNames.BARCODE.pluginName,
            ValidPluginNames.MRZ.pluginName,
            ValidPluginNames.FACE_IDCARD.pluginName
        )
    ),
    FINGER(
        listOf(
            ValidPluginNames.FINGER.pluginName
        )
    ),
    INIT_BLOCK(
        listOf(
            ValidPluginNames.ALGORITHM_F5_0_VID81.pluginName,
            ValidPluginNames.ALGORITHM_F5_4_LOW75.pluginName,
            ValidPluginNames.ALGORITHM_F6_0_IDD80.pluginName,
            ValidPluginNames.ALGORITHM_FINGERV9.pluginName
        )
    )
}
