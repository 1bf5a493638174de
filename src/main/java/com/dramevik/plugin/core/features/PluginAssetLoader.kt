/*
 * Lists, prepares, locates and reads plugin asset files by name or path.
 */
package com.dramevik.plugin.core.features

interface PluginAssetLoader {
    fun listAvailablePlugins(pluginsDir: String) : List<String>
    fun prepareAsset(path: String, outputFile: String)
    fun pathOf(asset: String) : String
    fun loadPluginAsset(path: String) : ByteArray
}
