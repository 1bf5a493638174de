/*
 * Chooses the PluginLoader for the given plugin variant. Every variant gets a
 * ConfigurationPluginLoader built from an asset loader on the given context, a new
 * FeatureConfigurator and the variant itself. INIT_BLOCK also wraps that loader in an
 * InitBlockLoader.
 */
package com.dramevik.capturesdk

import android.content.Context
import com.dramevik.plugin.core.features.ConfigurationPluginLoader
import com.dramevik.plugin.core.features.InitBlockLoader
import com.dramevik.plugin.core.features.PluginLoader
import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator
import com.dramevik.plugin.core.features.validators.PluginVariant

internal class PluginLoaderFactory(
    private val context: Context,
    private val pluginVariant: PluginVariant
) {
    /**
     * Builds new loader instances on each call, with nothing cached between calls.
     */
    fun createLoader(): PluginLoader {
        return when (pluginVariant) {
            PluginVariant.INIT_BLOCK -> InitBlockLoader(
                ConfigurationPluginLoader(
                    AndroidPluginAssetLoader(context),
                    FeatureConfigurator(),
                    pluginVariant
                )
            )

            else -> ConfigurationPluginLoader(
                AndroidPluginAssetLoader(context),
                FeatureConfigurator(),
                pluginVariant
            )
        }
    }
}
