/*
 * Loads plugin assets from the configuration folder. Names found there are kept only if both the
 * name list and the variant accept them. Each kept name goes to the FeatureConfigurator, then
 * becomes a full asset path. Its bytes are read and handed to a FeatureDataConverter.
 */
package com.dramevik.plugin.core.features

import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator
import com.dramevik.plugin.core.features.validators.PluginVariant

class ConfigurationPluginLoader(
    private val pluginAssetLoader: PluginAssetLoader,
    private val featureConfigurator: FeatureConfigurator,
    variant: PluginVariant
) : PluginLoader {
    val nameValidator = com.dramevik.plugincore.PluginUtils()
    internal val variantValidator = com.dramevik.plugincore.PluginNameValidator(variant)

    /**
     * A name must pass both filters, in this order, to be kept.
     */
    internal fun getAvailablePlugins() = pluginAssetLoader.listAvailablePlugins(Assets.PLUGIN_CONFIGURATION_PATH)
        .filter { nameValidator.isPluginInValidList(it) }
        .filter { variantValidator.isPluginAvailable(it) }

    /**
     * processPlugin runs again on every call, so both providePluginAssetsPaths and loadPlugins
     * configure each plugin again.
     */
    private fun getPluginAssetPaths() =
        getAvailablePlugins().also {
            it.forEach { plugin ->
                featureConfigurator.processPlugin(plugin)
            }
        }.map { composeFullPath(it) }

    private fun loadPlugins() = getPluginAssetPaths().map {
        pluginAssetLoader.loadPluginAsset(it)
    }.toTypedArray()

    fun assetLoader() = pluginAssetLoader
    /**
     * For example, a file x gives "feature_configuration/x".
     */
    internal fun composeFullPath(pluginFileName: String) = "${Assets.PLUGIN_CONFIGURATION_PATH}/$pluginFileName"

    override fun providePluginAssetsPaths() = getPluginAssetPaths()
    override fun configurator() = featureConfigurator

    /**
     * Uses the private loadPlugins overload, which returns the raw bytes of every asset in path
     * order.
     */
    override fun loadPlugins(converter: FeatureDataConverter) = converter.convertFeaturesData(loadPlugins())

}
