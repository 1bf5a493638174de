/*
 * Registers one lazily created server time service, building its config from the given builder.
 */
package com.dramevik.mobileid.sdk.core.time

import org.koin.core.module.Module
import org.koin.dsl.module

object TimeModule {
    fun module(builder: ServerTimeConfig.Builder): Module {
        return module {
            single<ServerTime> { ServerTimestamp(builder.build()) }
        }
    }
}
