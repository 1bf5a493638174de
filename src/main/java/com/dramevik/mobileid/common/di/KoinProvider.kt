package com.dramevik.mobileid.common.di

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The app's Koin (the one DI.kt starts), for screens that name their Koin. */
object KoinProvider {
    val koin: Koin get() = GlobalContext.get()
}
