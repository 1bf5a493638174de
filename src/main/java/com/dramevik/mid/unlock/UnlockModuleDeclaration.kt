/*
 * Wires the unlock feature into a Koin container: each private lambda builds one object by pulling
 * its constructor arguments from the resolving Scope. UnlockModuleDeclaration registers those
 * lambdas as singles (one shared instance per container) or factories (a new instance per lookup).
 * Nothing is built at registration. Koin runs a lambda only when its type is first requested, so
 * dependencies are matched by type at that moment and declaration order does not matter.
 * UnlockStorage sits under most singles, LockoutManager feeds several services, and two qualified
 * TimeProvider entries keep local time apart from server time.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.app.UnlockAppEvent
import com.dramevik.mid.unlock.app.UnlockErrorTypeProvider
import com.dramevik.mid.unlock.app.UnlockPageObjects
import com.dramevik.mid.unlock.app.UnlockViewModel
import com.dramevik.mid.unlock.biometric.BiometricPromptController
import com.dramevik.mid.unlock.biometric.BiometricService
import com.dramevik.mid.unlock.biometric.BiometricUnlockService
import com.dramevik.mid.unlock.face.FaceLockoutDuration
import com.dramevik.mid.unlock.face.FaceRetryPolicy
import com.dramevik.mid.unlock.face.FaceRetryStatusProvider
import com.dramevik.mid.unlock.face.FaceUnlockService
import com.dramevik.mid.unlock.face.storage.UnlockStorage
import com.dramevik.mid.unlock.face.storage.counter.RetryCounterStorage
import com.dramevik.mid.unlock.face.storage.time.LocalTimeStorage
import com.dramevik.mid.unlock.pin.PinLockoutDuration
import com.dramevik.mid.unlock.pin.PinUnlockErrorProvider
import com.dramevik.mid.unlock.pin.PinUnlockErrorService
import com.dramevik.mid.unlock.pin.PinUnlockViewModel
import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimeService
import com.dramevik.mid.unlock.time.SdkServerTimestampProvider
import com.dramevik.mid.unlock.time.ServerTimeProvider
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mid.unlock.time.TimeProvider
import com.dramevik.mid.unlock.time.TimeUpdater
import com.dramevik.mobileid.authentication.AuthenticationViewModel
import com.dramevik.mobileid.authentication.error.AuthenticationErrorViewModel
import com.dramevik.mobileid.authentication.face.FaceAuthenticationService
import com.dramevik.mobileid.authentication.pin.PinAuthenticationViewModel

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.binds

/**
 * Koin passes each definition the Scope doing the lookup and the call's parameters. Every lambda
 * here ignores the parameters and gets its arguments with get(), which throws if no matching
 * definition is in the container. LockoutManager receives the same UnlockStorage and
 * FaceRetryPolicy singles that other services receive.
 */
private val lockoutManagerDefinition: Function2<Scope, ParametersHolder, LockoutManager> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    LockoutManager(
        (it.get() as UnlockStorage),
        (it.get() as FaceRetryPolicy)
    )
}

private val unlockAppEventDefinition: Function2<Scope, ParametersHolder, UnlockAppEvent> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    UnlockAppEvent()
}

/**
 * PinUnlockErrorProvider is handed directly to AuthenticationViewModel, and is also wrapped by
 * PinUnlockErrorService for the other PIN view models, so both paths read one PinLockoutDuration.
 */
private val pinUnlockErrorProviderDefinition: Function2<Scope, ParametersHolder, PinUnlockErrorProvider> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    PinUnlockErrorProvider(
        (it.get() as PinLockoutDuration)
    )
}

private val pinUnlockErrorServiceDefinition: Function2<Scope, ParametersHolder, PinUnlockErrorService> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    PinUnlockErrorService(
        (it.get() as PinUnlockErrorProvider)
    )
}

private val pinUnlockViewModelDefinition: Function2<Scope, ParametersHolder, PinUnlockViewModel> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    PinUnlockViewModel(
        (it.get() as PinUnlockErrorService)
    )
}

/**
 * PinFaceLockoutTimeService and UnlockErrorTypeProvider both read the same LockoutManager single
 * that FaceAuthenticationService receives.
 */
private val pinFaceLockoutTimeServiceDefinition: Function2<Scope, ParametersHolder, PinFaceLockoutTimeService> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    PinFaceLockoutTimeService(
        (it.get() as LockoutManager)
    )
}

private val unlockErrorTypeProviderDefinition: Function2<Scope, ParametersHolder, UnlockErrorTypeProvider> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    UnlockErrorTypeProvider(
        (it.get() as LockoutManager)
    )
}

private val unlockPageObjectsDefinition: Function2<Scope, ParametersHolder, UnlockPageObjects> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    UnlockPageObjects()
}

private val faceUnlockServiceDefinition: Function2<Scope, ParametersHolder, FaceUnlockService> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    FaceUnlockService(
        (it.get() as FaceAuthenticationService)
    )
}

private val unlockViewModelDefinition: Function2<Scope, ParametersHolder, UnlockViewModel> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    UnlockViewModel(
        (it.get() as FaceUnlockService),
        (it.get() as UnlockErrorTypeProvider)
    )
}

private val biometricPromptControllerDefinition: Function2<Scope, ParametersHolder, BiometricPromptController> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    BiometricPromptController(
        (it.get() as BiometricService)
    )
}

private val biometricServiceDefinition: Function2<Scope, ParametersHolder, BiometricService> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    BiometricService()
}

private val biometricUnlockServiceDefinition: Function2<Scope, ParametersHolder, BiometricUnlockService> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    BiometricUnlockService(
        (it.get() as BiometricService)
    )
}

private val sdkServerTimestampProviderDefinition: Function2<Scope, ParametersHolder, SdkServerTimestampProvider> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    SdkServerTimestampProvider()
}

private val serverTimestampStoreDefinition: Function2<Scope, ParametersHolder, ServerTimestampStore> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    ServerTimestampStore(
        (it.get() as UnlockStorage)
    )
}

/**
 * Returns the LocalTimeStorage single itself instead of building a new object, so the LOCAL_TIME
 * TimeProvider and a direct LocalTimeStorage lookup yield one instance. This compiles only because
 * LocalTimeStorage is a TimeProvider, as the declared return type requires.
 */
private val definitionTimeProvider: Function2<Scope, ParametersHolder, TimeProvider> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    it.get<LocalTimeStorage>()
}

/**
 * Asks for TimeProvider under the LOCAL_TIME qualifier because ServerTimeProvider is itself bound
 * to TimeProvider below. The qualifier keeps this lookup on the local-time entry rather than on
 * the object being built. All three arguments are singles, so the timestamp store and local clock
 * it reads are the ones other services see.
 */
private val definitionServerTimeProvider: Function2<Scope, ParametersHolder, ServerTimeProvider> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    ServerTimeProvider(
        (it.get() as SdkServerTimestampProvider),
        (it.get() as ServerTimestampStore),
        (it.get(named("LOCAL_TIME")) as TimeProvider)
    )
}

private val localTimeStorageDefinition: Function2<Scope, ParametersHolder, LocalTimeStorage> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    LocalTimeStorage(
        (it.get() as UnlockStorage)
    )
}

private val retryCounterStorageDefinition: Function2<Scope, ParametersHolder, RetryCounterStorage> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    RetryCounterStorage(
        (it.get() as UnlockStorage)
    )
}

/**
 * FaceLockoutDuration, PinLockoutDuration, FaceRetryStatusProvider and FaceRetryPolicy all read
 * MidFaceSdkConfig, which this declaration never registers. Their get succeeds only if the
 * container holds one from another module.
 */
@Suppress("UNCHECKED_CAST")
private val faceLockoutDurationDefinition: Function2<Scope, ParametersHolder, FaceLockoutDuration> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    FaceLockoutDuration(
        (it.get() as MidFaceSdkConfig)
    )
}

@Suppress("UNCHECKED_CAST")
private val pinLockoutDurationDefinition: Function2<Scope, ParametersHolder, PinLockoutDuration> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    PinLockoutDuration(
        (it.get() as MidFaceSdkConfig)
    )
}

/**
 * Also resolves EncryptedStorageManager, which is not registered here. Because UnlockStorage is a
 * single, LockoutManager, ServerTimestampStore, LocalTimeStorage, RetryCounterStorage,
 * FaceRetryStatusProvider and FaceAuthenticationService all work on one storage object.
 */
private val unlockStorageDefinition: Function2<Scope, ParametersHolder, UnlockStorage> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    UnlockStorage(
        (it.get() as EncryptedStorageManager)
    )
}

@Suppress("UNCHECKED_CAST")
private val faceRetryStatusProviderDefinition: Function2<Scope, ParametersHolder, FaceRetryStatusProvider> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    FaceRetryStatusProvider(
        (it.get() as UnlockStorage),
        (it.get() as MidFaceSdkConfig)
    )
}

@Suppress("UNCHECKED_CAST")
private val faceRetryPolicyDefinition: Function2<Scope, ParametersHolder, FaceRetryPolicy> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    FaceRetryPolicy(
        (it.get() as MidFaceSdkConfig)
    )
}

/**
 * Also needs FaceMatcher and FaceLiveness, neither registered in this declaration. As a single,
 * this one service instance is shared by FaceUnlockService and by every AuthenticationViewModel
 * built.
 */
private val faceAuthenticationServiceDefinition: Function2<Scope, ParametersHolder, FaceAuthenticationService> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    FaceAuthenticationService(
        (it.get() as LockoutManager),
        (it.get() as FaceMatcher),
        (it.get() as FaceLiveness),
        (it.get() as UnlockAppEvent),
        (it.get() as UnlockStorage)
    )
}

/**
 * The second constructor argument is a literal null rather than a get call, so no definition is
 * looked up for it.
 */
@Suppress("UNCHECKED_CAST")
private val authenticationViewModelDefinition: Function2<Scope, ParametersHolder, AuthenticationViewModel> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    AuthenticationViewModel(
        (it.get() as FaceAuthenticationService),
        null,
        (it.get() as PinUnlockErrorProvider),
    )
}

@Suppress("UNCHECKED_CAST")
private val authenticationErrorViewModelDefinition: Function2<Scope, ParametersHolder, AuthenticationErrorViewModel> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    AuthenticationErrorViewModel(
        (it.get() as PinUnlockErrorService),
    )
}

/**
 * Each PinAuthenticationViewModel triggers a fresh PinUnlockViewModel because that type is a
 * factory, while the PinUnlockErrorService beneath it stays shared.
 */
@Suppress("UNCHECKED_CAST")
private val pinAuthenticationViewModelDefinition: Function2<Scope, ParametersHolder, PinAuthenticationViewModel> = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder ->
    PinAuthenticationViewModel(
        (it.get() as PinUnlockViewModel),
    )
}

/**
 * Has the (Module) -> Unit shape of Koin's ModuleDeclaration, so it can be passed where module()
 * expects its Module.() -> Unit block. Invoking it adds every definition above to the given
 * module.
 */
object UnlockModuleDeclaration : Function1<Module, Unit> {
    override operator fun invoke(factory: Module) {

        // single keeps one instance per container, created on the first lookup. factory builds a
        // new instance on each lookup. Because resolution is lazy, LockoutManager can be
        // registered before the UnlockStorage and FaceRetryPolicy it needs.
        factory.single<LockoutManager>(definition = lockoutManagerDefinition)

        factory.single<UnlockAppEvent>(definition = unlockAppEventDefinition)

        factory.single<PinUnlockErrorProvider>(definition = pinUnlockErrorProviderDefinition)

        factory.single<PinUnlockErrorService>(definition = pinUnlockErrorServiceDefinition)

        // A factory, so every request builds a separate instance, including the one made inside
        // PinAuthenticationViewModel's definition.
        factory.factory<PinUnlockViewModel>(
            definition = pinUnlockViewModelDefinition)

        factory.single<PinFaceLockoutTimeService>(definition = pinFaceLockoutTimeServiceDefinition)

        factory.single<UnlockErrorTypeProvider>(definition = unlockErrorTypeProviderDefinition)

        factory.factory<UnlockPageObjects>(definition = unlockPageObjectsDefinition)

        factory.single<FaceUnlockService>(definition = faceUnlockServiceDefinition)

        // Each UnlockViewModel is new, yet its FaceUnlockService and UnlockErrorTypeProvider are
        // singles, so any state they hold outlives a single view model.
        factory.factory<UnlockViewModel>(definition = unlockViewModelDefinition)

        // Rebuilt per lookup, but each controller receives the same BiometricService single that
        // BiometricUnlockService holds.
        factory.factory<BiometricPromptController>(definition = biometricPromptControllerDefinition)

        factory.single<BiometricService>(definition = biometricServiceDefinition)

        factory.single<BiometricUnlockService>(definition = biometricUnlockServiceDefinition)

        factory.single<SdkServerTimestampProvider>(definition = sdkServerTimestampProviderDefinition)

        factory.single<ServerTimestampStore>(definition = serverTimestampStoreDefinition)

        // A qualified registration: a plain get<TimeProvider>() does not match this entry, so
        // callers must pass named("LOCAL_TIME").
        factory.single<TimeProvider>(qualifier = named("LOCAL_TIME"), definition = definitionTimeProvider)

        // binds adds TimeProvider and TimeUpdater as extra lookup types for this one definition. A
        // lookup by any of the three types that reaches this entry returns the same
        // ServerTimeProvider instance, so a time update made through TimeUpdater is seen by
        // TimeProvider readers.
        factory.single<ServerTimeProvider>(qualifier = named("SERVER_TIME"), definition = definitionServerTimeProvider)
            .binds(arrayOf(
                TimeProvider::class,
                TimeUpdater::class,
            ))

        factory.single<LocalTimeStorage>(definition = localTimeStorageDefinition)

        factory.single<RetryCounterStorage>(definition = retryCounterStorageDefinition)

        factory.single<FaceLockoutDuration>(
            definition = faceLockoutDurationDefinition)

        factory.single<PinLockoutDuration>(
            definition = pinLockoutDurationDefinition)

        // Registered after most of its users, yet always created before them, since their lambdas
        // call get for it during their own construction.
        factory.single<UnlockStorage>(
            definition = unlockStorageDefinition)

        factory.single<FaceRetryStatusProvider>(
            definition = faceRetryStatusProviderDefinition)

        factory.single<FaceRetryPolicy>(
            definition = faceRetryPolicyDefinition)

        factory.single<FaceAuthenticationService>(
            definition = faceAuthenticationServiceDefinition)

        factory.factory<AuthenticationViewModel>(
            definition = authenticationViewModelDefinition)

        factory.factory<AuthenticationErrorViewModel>(
            definition = authenticationErrorViewModelDefinition)

        factory.factory<PinAuthenticationViewModel>(
            definition = pinAuthenticationViewModelDefinition)
    }
}
