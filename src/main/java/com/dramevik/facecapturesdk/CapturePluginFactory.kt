package com.dramevik.facecapturesdk

import android.content.Context
import com.dramevik.capture.face.api.RemoteUseCase
import com.dramevik.capture.face.api.UseCase
import com.dramevik.plugin.core.features.ConfigurationPluginLoader
import com.dramevik.plugin.core.features.InitBlockLoader
import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator
import com.dramevik.plugin.core.features.validators.PluginVariant

class CapturePluginFactory(
    private val context: Context,
    private val useCase: UseCase,
) {
    fun createConfigurationPluginLoader(): ConfigurationPluginLoader {
        return ConfigurationPluginLoader(
            AndroidPluginAssetLoader(context),
            FeatureConfigurator(),
            PluginVariant.FACE
        )
    }

    fun createInitBlockLoader(): InitBlockLoader? {
        return if (useCase is RemoteUseCase) {
            null
        } else {
            InitBlockLoader(
                ConfigurationPluginLoader(
                    AndroidPluginAssetLoader(context),
                    FeatureConfigurator(),
                    PluginVariant.INIT_BLOCK
                )
            )
        }
    }
}
