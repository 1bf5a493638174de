/*
 * Supplies the default countdown text that CountdownSettingsBuilder starts with.
 */
@file:JvmName("CountdownSettingsKt")

package com.dramevik.biometricsdkuiextensions.settings.face.passive

/**
 * Used unless the builder's countdownText is overwritten before build.
 */
const val COUNTDOWN_TEXT = "Countdown..."
