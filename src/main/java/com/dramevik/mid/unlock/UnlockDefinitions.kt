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
import com.dramevik.mid.unlock.pinface.PinFaceErrorProvider
import com.dramevik.mid.unlock.pinface.PinFaceErrorViewModel
import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimeService
import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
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
import org.koin.core.qualifier.named
import org.koin.dsl.binds

/**
 * The unlock module's registrations, made from the definition and factory objects of this
 * package; services are singles and view models and page objects are factories, as
 * [UnlockModuleDeclaration] lays them out.
 */
internal fun unlockDefinitions(): Module.() -> Unit = {
    single<LockoutManager>(definition = LockoutManagerFactory)
    single<UnlockFeatureStatus> { AppUnlockFeatureStatus() }
    single<UnlockAppEvent>(definition = UnlockAppEventDefinition)
    single<PinUnlockErrorProvider>(definition = PinUnlockErrorProviderDefinition)
    single<PinUnlockErrorService>(definition = PinUnlockErrorServiceDefinition)
    factory<PinUnlockViewModel>(definition = PinUnlockViewModelDefinition)
    single<PinFaceLockoutTimeService>(definition = PinFaceLockoutTimeServiceFactory)
    single<UnlockErrorTypeProvider>(definition = UnlockErrorTypeProviderFactory)
    factory<UnlockPageObjects>(definition = UnlockPageObjectsFactory)
    single<FaceUnlockService>(definition = FaceUnlockServiceFactory)
    factory<UnlockViewModel>(definition = UnlockViewModelFactory)
    factory<BiometricPromptController>(definition = BiometricPromptControllerFactory)
    single<BiometricService>(definition = BiometricServiceFactory)
    single<BiometricUnlockService>(definition = BiometricUnlockServiceFactory)
    single<SdkServerTimestampProvider>(definition = SdkServerTimestampProviderFactory)
    single<ServerTimestampStore>(definition = ServerTimestampStoreFactory)
    single<TimeProvider>(qualifier = named("LOCAL_TIME"), definition = LocalTimeProviderFactory)
    single<ServerTimeProvider>(qualifier = named("SERVER_TIME"), definition = ServerTimeProviderFactory)
        .binds(arrayOf(TimeProvider::class, TimeUpdater::class))
    single<LocalTimeStorage>(definition = LocalTimeStorageDefinition)
    single<RetryCounterStorage>(definition = RetryCounterStorageDefinition)
    single<FaceLockoutDuration>(definition = FaceLockoutDurationDefinition)
    single<PinLockoutDuration>(definition = PinLockoutDurationDefinition)
    single<UnlockStorage>(definition = UnlockStorageDefinition)
    single<FaceRetryStatusProvider>(definition = FaceRetryStatusProviderDefinition)
    single<FaceRetryPolicy>(definition = FaceRetryPolicyDefinition)
    single<FaceAuthenticationService>(definition = FaceAuthenticationServiceDefinition)
    factory<AuthenticationViewModel>(definition = AuthenticationViewModelDefinition)
    factory<AuthenticationErrorViewModel>(definition = AuthenticationErrorViewModelDefinition)
    factory<PinAuthenticationViewModel>(definition = PinAuthenticationViewModelDefinition)
    single { PinFaceErrorProvider(get(), get()) }
    // PinFaceErrorActivity passes the error type and the lockout time.
    factory { (errorType: ErrorType, lockoutTime: Long) -> PinFaceErrorViewModel(errorType, get(), lockoutTime) }
}
