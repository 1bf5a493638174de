/*
 * Base for capture settings; every subclass must supply a SceneSettings.
 */
package com.dramevik.biometricsdkuiextensions.settings

abstract class CaptureSettings(val sceneSettings: SceneSettings)
