package com.dramevik.common.capturesdk.core.engine

import android.content.Context
import com.dramevik.common.capturesdk.core.utils.FileExt
import com.dramevik.common.capturesdk.core.utils.toRTBuffer
import java.io.FileNotFoundException
import morpho.urt.msc.models.RTBuffer

class ConfigLoader(private val context: Context) {
    companion object {
        const val CONFIG_DAT_FILE_DIR_NAME = ""
    }
    private val configAssetFilename =
        context.resources.assets.list(CONFIG_DAT_FILE_DIR_NAME)?.first()
    private val configPath = "$CONFIG_DAT_FILE_DIR_NAME$configAssetFilename"

    fun loadConfig(): RTBuffer {
        return configAssetFilename?.let { FileExt.loadAssetToByteArray(context, configPath).toRTBuffer() }
                ?: throw FileNotFoundException("")
    }
}
