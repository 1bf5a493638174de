package com.dramevik.biometricsdkuiextensions.settings

import com.dramevik.biometricsdkuiextensions.model.common.Scale2D

abstract class SceneSettingsBuilder {
    /**
     * Background, by default the [GradientBuilder] default gradient
     */
    var background: Gradient = gradient {
    }
    /**
     * camera preview scale
     */
    var scalePreview: Scale2D = scaleSettings {
    }

    /**
     * Visual tapping feedback
     */
    var tappingFeedback: TappingFeedback = tappingFeedback {}
}
