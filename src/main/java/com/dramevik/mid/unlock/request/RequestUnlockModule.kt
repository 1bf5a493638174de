package com.dramevik.mid.unlock.request

import com.dramevik.mobileid.common.notification.Notifier
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What RequestUnlockActivity injects.
 */
val requestUnlockModule = module {
    single { Notifier(androidContext()) }
}
