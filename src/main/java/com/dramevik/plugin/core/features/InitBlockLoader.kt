/*
 * Wraps a ConfigurationPluginLoader and passes most calls through to it. It adds two single-plugin
 * helpers.
 */
package com.dramevik.plugin.core.features

import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator

import java.util.NoSuchElementException

/**
 * Algorithm loader that provides only a single algorithm plugin.
 */
class InitBlockLoader(
    private val pluginLoader: ConfigurationPluginLoader
): PluginLoader {

    override fun configurator() = pluginLoader.configurator()

    /**
     * Still reads and converts every plugin, then returns the first result, or null when there is
     * none.
     */
    fun loadPlugin(converter: FeatureDataConverter) = pluginLoader.loadPlugins(converter).firstOrNull()

    override fun loadPlugins(converter: FeatureDataConverter) = pluginLoader.loadPlugins(converter)
    fun providePluginAssetPath(): String {

        val assetLoader = pluginLoader.assetLoader()
        val plugins = pluginLoader.getAvailablePlugins()
        // A lastIndex below zero means the list is empty.
        if (plugins.lastIndex < 0)
            throw NoSuchElementException("Can not load any algorithm plugin. Check your dependency configuration")

        // Unlike providePluginAssetsPaths, this path skips processPlugin on the configurator.
        val filename = plugins[0]
        val assetFullPath = pluginLoader.composeFullPath(filename)
        assetLoader.prepareAsset(assetFullPath, filename)
        return assetLoader.pathOf(filename)
    }

    override fun providePluginAssetsPaths() = pluginLoader.providePluginAssetsPaths()
}
