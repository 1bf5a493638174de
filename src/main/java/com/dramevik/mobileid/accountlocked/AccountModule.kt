package com.dramevik.mobileid.accountlocked

import mid.sdk.core.service.EventRegistry
import org.koin.dsl.module

/**
 * What the account locked and cancelled screens inject.
 */
val accountModule = module {
    single { EventRegistry(get()) }
    single { AccountStateHandler(get(), get()) }
}
