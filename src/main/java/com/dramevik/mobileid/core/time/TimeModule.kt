/*
 * Registers the time components with Koin as singletons. ServerTimeProvider is registered under
 * the "SERVER_TIME" qualifier and is also bound to TimeProvider and TimeUpdater, so unqualified
 * lookups of either interface return that same instance. CurrentTimestamp receives the local
 * provider first, then the server one.
 */
package com.dramevik.mobileid.core.time

import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

object TimeModule {

    fun module() = module {
        single { SdkServerTimestampProvider(get()) }
        single { ServerTimestampStore(get()) }

        single(named("LOCAL_TIME")){ LocalTimeProvider() as TimeProvider}

        single(named("SERVER_TIME")) { ServerTimeProvider(get(), get()) } binds arrayOf(
            TimeProvider::class, TimeUpdater::class)

        single { CurrentTimestamp(get<TimeProvider>(named("LOCAL_TIME")), get<TimeProvider>(named("SERVER_TIME"))) }
    }
}
