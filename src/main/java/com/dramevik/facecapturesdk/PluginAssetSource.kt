package com.dramevik.facecapturesdk

import com.dramevik.plugin.core.features.ConfigurationPluginLoader
import com.dramevik.plugin.core.features.FeatureDataConverter
import com.dramevik.plugin.core.features.InitBlockLoader
import morpho.urt.msc.models.RTBuffer

/**
 * Provides plugin asset data from loaded artefacts and configuration.
 *
 * This class implements [CaptureOutput], supplying:
 * - Plugin asset path from the init block
 * - Artefacts flag from the feature configuration
 * - Loaded plugin buffer assets
 */
class PluginAssetSource(
    private val initBlockLoader             : InitBlockLoader?,
    private val configurationPluginLoader   : ConfigurationPluginLoader,
    private val configurationPluginConverter: FeatureDataConverter,
) : CaptureOutput {

    /**
     * Returns the plugin asset path from the init block.
     *
     * @return The plugin asset path string, or empty string if not available
     */
    override fun getName(): String {
        return initBlockLoader?.providePluginAssetPath().orEmpty()
    }

    /**
     * Returns whether artefacts gathering is enabled in the configuration.
     *
     * @return [OnOffFlag.ON] if artefacts are enabled, [OnOffFlag.OFF] otherwise
     */
    override fun getMetadata(): OnOffFlag {
        return if (configurationPluginLoader.configurator().faceConfiguration().artefactsEnabled)
            OnOffFlag.ON
        else
            OnOffFlag.OFF

    }

    /**
     * Returns the loaded plugin buffer assets.
     *
     * Loads the plugins through the configuration plugin converter.
     *
     * @return Array of [RTBuffer] containing loaded asset data
     */
    override fun getBuffers(): Array<RTBuffer> =
        configurationPluginLoader.loadPlugins(configurationPluginConverter).map { it as RTBuffer }.toTypedArray()
}
