/*
 * Provides plugin asset paths, their feature configurator, and converted plugin data.
 */
package com.dramevik.plugin.core.features

import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator

interface PluginLoader {
    fun providePluginAssetsPaths() : List<String>
    fun configurator() : FeatureConfigurator

    fun loadPlugins(converter: FeatureDataConverter) : Array<Any>
}
