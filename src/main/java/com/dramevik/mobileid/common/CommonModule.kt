package com.dramevik.mobileid.common

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encryption.keystorage.MidKeyStorage
import com.dramevik.mobileid.common.network.ConnectivityNetworkMonitor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

object CommonModule {

    fun module(): Module = module {

        // One MidKeyStorage per Koin container, backed by the injected Cache with an empty
        // alias.
        single {
            MidKeyStorage(
                cache = get<Cache>(),
                alias = ""
            )
        }

        // Built from the application context so the monitor does not hold an Activity.
        single { ConnectivityNetworkMonitor(androidApplication()) }
    }

}
