/*
 * Builds the Koin modules for wallet configuration: the builder is built once into a Config, which
 * is passed with the local face-capture settings to valvara.WalletConfigurationModule to form the
 * single module returned.
 */
package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureSdkSettings
import org.koin.core.module.Module
import org.koin.dsl.module

object WalletConfigurationModule {

    fun modules(
        builder: Config.Builder,
        localFaceCaptureSdkSettings: LocalFaceCaptureSdkSettings,
    ): List<Module> {
        val config =  builder.build()
        return listOf(
            module(moduleDeclaration = valvara.WalletConfigurationModule(config, localFaceCaptureSdkSettings))
        )
    }
}
