package com.dramevik.capturesdk

import android.content.Context
import com.dramevik.common.capturesdk.core.utils.FileExt
import com.dramevik.plugin.core.features.PluginAssetLoader

internal class AndroidPluginAssetLoader(private val context: Context) : PluginAssetLoader {
	override fun loadPluginAsset(path: String): ByteArray {
		return FileExt.loadAssetToByteArray(context, path)
	}

	override fun listAvailablePlugins(folder: String): List<String> {
		return context.resources.assets.list(folder)?.asList() ?: emptyList()
	}

	override fun pathOf(asset: String): String {
		return FileExt.getAppFilePath(context, asset)
	}

	override fun prepareAsset(path: String, outputFile: String) {
		FileExt.copyAssetToInternalStorage(context, path, outputFile)
	}
}
