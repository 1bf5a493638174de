package com.dramevik.mobileid.common.configuration

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the developer settings screen for the given mode: the welcome settings before enrolment,
 * the logged settings after. The screens are named by class so that this stays apart from the
 * developer module.
 */
class DeveloperProvider(private val context: Context) {

    fun startSettings(mode: Mode) {
        val screen = when (mode) {
            Mode.WELCOME -> "com.dramevik.mobileid.developer.settings.WelcomeSettingsActivity"
            Mode.LOGGED -> "com.dramevik.mobileid.developer.settings.LoggedSettingsActivity"
        }
        val intent = Intent().setClassName(context, screen)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    enum class Mode { WELCOME, LOGGED }
}
