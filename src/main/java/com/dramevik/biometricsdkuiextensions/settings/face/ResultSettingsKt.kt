@file:JvmName("ResultSettingsKt")

package com.dramevik.biometricsdkuiextensions.settings.face

// Result duration placeholder for settings that do not use a duration
const val UNUSED = -1L
