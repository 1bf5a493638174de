package com.dramevik.mobileid.authentication.pin

import com.dramevik.mobileid.authentication.pin.backoff.PinBackoffGate
import com.dramevik.mobileid.authentication.pin.backoff.PinBackoffTracker
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module
import pin.AnalyticsHolder
import pin.BackoffPeriodProvider
import pin.KeyboardFlowController
import pin.PinAnalytics
import pin.PinBackoffManager
import pin.PinPolicyProvider
import pin.PinResultBroadcaster
import pin.PinStorage3
import pin.SetupNewPinEvent

internal typealias PinStorageDefinition = @JvmSuppressWildcards Definition<PinStorage3>
internal typealias AnalyticsTrackerDefinition = @JvmSuppressWildcards Definition<AnalyticsHolder>
internal typealias PinAnalyticsDefinition = @JvmSuppressWildcards Definition<PinAnalytics>
internal typealias PinEventsDefinition = @JvmSuppressWildcards Definition<SetupNewPinEvent>
internal typealias PinPreferencesDefinition = @JvmSuppressWildcards Definition<PinResultBroadcaster>
internal typealias PinConfigDefinition = @JvmSuppressWildcards Definition<PinPolicyProvider>
internal typealias BackoffPolicyDefinition = @JvmSuppressWildcards Definition<PinBackoffTracker>
internal typealias PinBackoffDefinition = @JvmSuppressWildcards Definition<BackoffPeriodProvider>
internal typealias BackoffManagerDefinition = @JvmSuppressWildcards Definition<PinBackoffGate>
internal typealias PinFlowDefinition = @JvmSuppressWildcards Definition<PinBackoffManager>
internal typealias PinRepositoryDefinition = @JvmSuppressWildcards Definition<KeyboardFlowController>
internal typealias InternalPinManagerDefinition = @JvmSuppressWildcards Definition<InternalPinManager>

internal object PinManagementDI {
    // Every binding is single, so one shared instance of each lives for the lifetime of the Koin
    // context.
    fun module(): Module = module {
        // Declaration order does not matter; Koin resolves each get() lazily when an instance is
        // first requested.
        single(definition = providePinAnalytics)
        single(definition = provideAnalyticsHolder)
        single(definition = provideSetupNewPinEvent)

        // dataStore and context come from other modules, not from this one.
        single(definition = providePinStorage)
        single(definition = providePinResultBroadcaster)

        single(definition = providePinPolicyProvider)

        single(definition = providePinBackoffTracker)
        single(definition = provideBackoffPeriodProvider)
        single(definition = providePinBackoffGate)

        single(definition = providePinBackoffManager)
        single(definition = provideKeyboardFlowController)
        single(definition = provideInternalPinManager)
    }

    private val Module.providePinAnalytics: PinAnalyticsDefinition
        get() = {
            PinAnalytics(
                analyticsLogger = get()
            )
        }

    private val Module.provideAnalyticsHolder: AnalyticsTrackerDefinition
        get() = {
            AnalyticsHolderImpl()
        }

    private val Module.provideSetupNewPinEvent: PinEventsDefinition
        get() = {
            SetupNewPinEventImpl(analyticsHolder = get())
        }

    private val Module.providePinStorage: PinStorageDefinition
        get() = {
            PinStorage2Impl(dataStore = get(), context = get())
        }

    // The PinEventsHandler built here belongs only to the broadcaster and is not registered as a
    // binding.
    private val Module.providePinResultBroadcaster: PinPreferencesDefinition
        get() = {
            val pinEventsHandler = PinEventsHandler(context = get(), lifecycleScope = get())

            PinResultBroadcaster(pinEventsHandler = pinEventsHandler)
        }

    private val Module.providePinPolicyProvider: PinConfigDefinition
        get() = { PinPolicyProviderWrapper() }

    // Its store parameter needs a binding from another module; nothing here provides it.
    private val Module.providePinBackoffTracker: BackoffPolicyDefinition
        get() = {
            PinBackoffTrackerImpl(
                backoffPeriodProvider = get(),
                setupNewPinEvent = get(),
                analytics = get(),
                store = get()
            )
        }

    private val Module.provideBackoffPeriodProvider: PinBackoffDefinition
        get() = {
            BackoffPeriodProviderImpl()
        }

    private val Module.providePinBackoffGate: BackoffManagerDefinition
        get() = {
            PinBackoffGateImpl(backoffPeriodProvider = get())
        }

    // pinEventsHandler is resolved through get(), so it needs its own binding elsewhere, apart
    // from the handler made inside the broadcaster.
    private val Module.providePinBackoffManager: PinFlowDefinition
        get() = {
            PinBackoffManager(
                analytics = get(),
                pinEventsHandler = get(),
                pinBackoffTracker = get(),
                pinBackoffGate = get()
            )
        }

    // Resolves PinStorage3 from providePinStorage, plus policy, events and backoff manager.
    private val Module.provideKeyboardFlowController: PinRepositoryDefinition
        get() = {
            KeyboardFlowController(
                pinStorage = get(),
                pinPolicyProvider = get(),
                setupNewPinEvent = get(),
                pinBackoffManager = get()
            )
        }

    // The outermost binding; resolving it builds the keyboard flow controller and broadcaster
    // chains.
    private val Module.provideInternalPinManager: InternalPinManagerDefinition
        get() = {
            InternalPinManagerImpl(
                keyboardFlowController = get(),
                pinResultBroadcaster = get()
            )
        }
}
