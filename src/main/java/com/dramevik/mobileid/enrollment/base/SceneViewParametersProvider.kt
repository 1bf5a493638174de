package com.dramevik.mobileid.enrollment.base

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class SceneViewParametersProvider(
    private val sceneView: SceneView,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(sceneView)
    }
}
