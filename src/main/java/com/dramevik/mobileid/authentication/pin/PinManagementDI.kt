package com.dramevik.mobileid.authentication.pin

import org.koin.core.module.Module
import org.koin.dsl.module
import pin.HashedPinStorage

internal object PinManagementDI {
    // Every binding is single, so one shared instance of each lives for the lifetime of the Koin
    // context; each one is built by its definition object in this package.
    fun module(): Module = module {
        single { PinAnalyticsDefinition(this, it) }
        single { AnalyticsTrackerDefinition(this, it) }
        single { PinEventsDefinition(this, it) }

        single<HashedPinStorage> { PinStorageDefinition(this, it) }
        single { PinPreferencesDefinition(this, it) }

        single { PinConfigDefinition(this, it) }

        single { BackoffPolicyDefinition(this, it) }
        single { PinBackoffDefinition(this, it) }
        single { BackoffManagerDefinition(this, it) }

        single { PinFlowDefinition(this, it) }
        single { PinRepositoryDefinition(this, it) }
        single { InternalPinManagerDefinition(this, it) }
    }
}
