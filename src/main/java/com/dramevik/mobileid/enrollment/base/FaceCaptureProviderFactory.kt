package com.dramevik.mobileid.enrollment.base

import android.content.Context
import com.dramevik.mobileid.sdk.features.enrollment.base.ConfigSource
import com.dramevik.mobileid.sdk.features.enrollment.base.LivenessStepProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.WalletFaceCaptureConfigurationProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaceCaptureProviderFactory : (Scope, ParametersHolder) -> LivenessStepProvider {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LivenessStepProvider {
        val context = parameters.elementAt<Context>(0, Context::class)
        val configSource = parameters.elementAt<ConfigSource>(1, ConfigSource::class)

        val configProvider: FaceCaptureConfigurationProvider = when (configSource) {
            ConfigSource.LOCAL -> scope.get<LocalFaceCaptureConfigurationProvider>()
            ConfigSource.REMOTE -> scope.get<WalletFaceCaptureConfigurationProvider>()
        }
        return LivenessStepProvider(
            context = context,
            faceCaptureConfigurationProvider = configProvider
        )
    }
}
