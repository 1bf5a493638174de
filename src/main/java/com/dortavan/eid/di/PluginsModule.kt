package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.configuration.AppViewsObjects
import com.dramevik.mobileid.common.configuration.SettingsPluginsObjects
import org.koin.dsl.module

/** The plug-in settings, features and views that the app configuration lists. */
val pluginsModule = module {
    single { SettingsPluginsObjects(get()) }
    single { AppFeaturesObjects(get()) }
    single { AppViewsObjects(get()) }
}
