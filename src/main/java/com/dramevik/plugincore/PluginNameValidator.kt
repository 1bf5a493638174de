/*
 * Decides whether a plugin name belongs to the validator's variant. Across all calls on one
 * instance, it accepts at most one face init plugin and one init block plugin. Two flags record
 * which of these kinds has been seen, and a second name of the same kind throws before the variant
 * check.
 */
package com.dramevik.plugincore

import com.dramevik.plugin.core.features.validators.PluginVariant
import com.dramevik.plugin.core.features.validators.exception.MultipleFaceInitPluginsException
import com.dramevik.plugin.core.features.validators.exception.MultipleInitBlockPluginsException

internal class PluginNameValidator(private val variant: PluginVariant) {

    private var faceInitSelected = false
    private var initBlockSelected = false

    fun isPluginAvailable(name: String): Boolean {

        // Only FACE_INIT_CR2DMATCHING, FACE_INIT_MOBILE and FACE_INIT_NORMAL pass this filter,
        // because FACE.dat lacks the substring.
        val allFaceInitPlugins = PluginVariant.FACE.availablePlugins.filter { pluginName ->
            pluginName.contains("FACE_INIT_")
        }

        var faceInitPlugin = false
        if (allFaceInitPlugins.contains(name)){
            // For example, FACE_INIT_MOBILE.dat followed by FACE_INIT_NORMAL.dat: the first call
            // sets the flag and goes on, and the second call throws.
            if (faceInitSelected) {
                faceInitPlugin = true
            } else {
                faceInitSelected = true
                faceInitPlugin = false
            }
        }

        if (faceInitPlugin) {
            throw MultipleFaceInitPluginsException()
        }



        // All four INIT_BLOCK names contain this substring.
        val allInitBlockPlugins = PluginVariant.INIT_BLOCK.availablePlugins.filter { pluginName ->
            pluginName.contains("initBlock")
        }
        var initBlockPlugin = false
        if (allInitBlockPlugins.contains(name)){
            if (initBlockSelected) {
                initBlockPlugin = true
            } else {
                initBlockSelected = true
            }
        }

        if (initBlockPlugin) {
            throw MultipleInitBlockPluginsException()
        }


        // The flags are set even when the name then fails this check. For example, an init block
        // name checked by a FACE validator returns false but still makes any later init block name
        // throw.
        return variant.availablePlugins.contains(name)
    }
}
