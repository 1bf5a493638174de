package com.dramevik.mobileid.sdk.core.system

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object SystemModule {
    fun module(): Module = module {
        single { ApplicationInfo(androidContext()) }
    }
}
