package com.dortavan.eid.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.EmptyWalletStatus
import com.dramevik.mid.MidAppStatusCache
import com.dramevik.mid.MidSdkStatus
import com.dramevik.mid.PendingRenderStatusInfoConverter
import com.dramevik.mid.PendingStatusService
import com.dramevik.mid.PendingStatusStore
import com.dramevik.mid.UserData
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.sdk.CustomStepsProvider
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mid.sdk.MidSdkIntegration
import com.dramevik.mid.sdk.MidSdkNotifications
import com.dramevik.mid.sdk.MidSdkProvider
import com.dramevik.mid.sdk.MidSdkPush
import com.dramevik.mid.sdk.MobileIdSdkEventsListenersRegistry
import com.dramevik.mobileid.common.accessibility.MidAccessibilityConditionProvider
import com.dramevik.mobileid.common.credential.CredentialIconProvider
import com.dramevik.mobileid.common.credential.EnrollmentCandidateProvider
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.configuration.MidConfigurationProvider
import com.dramevik.mobileid.enrollment.CancelEnrollmentNavigator
import com.dramevik.mobileid.enrollment.EnrollmentListener
import com.dramevik.mobileid.enrollment.customsteps.EnrollmentCustomStepsProvider
import com.dramevik.mobileid.enrollment.ui.choosedocument.EnrollmentChooseDocumentViewModel
import com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentFlow
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentWaysViewModel
import com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel
import com.dramevik.mobileid.core.sessionevents.SessionEvents
import com.dramevik.mobileid.sesssion.SessionDialogProvider
import com.dramevik.mobileid.sesssion.SessionDialogTimeout
import com.dramevik.mobileid.sesssion.SessionDialogTimeoutProvider
import com.dramevik.mobileid.sesssion.SessionEventActivityListener
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogWorkerRunner

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

val registrationModule = module {

    viewModel { (enrollmentFlow: EnrollmentFlow) ->
        EnrollmentWaysViewModel(
            resourcesProvider = get(),
            enrollmentMethods = get(),
            enrollmentController = get(),
            enrollmentFlow = enrollmentFlow
        )
    }

    viewModel {
        EnrollmentChooseDocumentViewModel(
            enrollmentController = get(),
            midSdkEnrollment = get(),
            enrollmentCandidateProvider = get(),
            settings = get(),
            resourcesProvider = get(),
            settingsPluginsObjects = get()
        )
    }

    single {
        OnBoardingTimeoutDialogWorkerRunner(
            onBoardingTimeoutDialogStarter = get(),
            midAccessibilityConditionProvider = get()
        )
    }

    single { MidAccessibilityConditionProvider(get()) }

    // The enrollment session's reminders travel as session events to the listener that shows them.
    single { SessionEvents() }

    single<SessionDialogTimeout> { SessionDialogTimeoutProvider(get()) }

    single { SessionDialogProvider(get(), get(), get(), get(), get(), get()) }

    single { SessionEventActivityListener(get(), get()) }

    single {
        EnrollmentController(
            enrollmentMethods = get(),
            enrollmentDeeplinkHandler = get(),
            deeplinkData = get(),
            midSdkEnrollment = get()
        )
    }

    single(createdAtStart = true) {
        MidSdkProvider(
            app = MobileIdApplication.get(),
            configurationProvider = get<MidConfigurationProvider>(),
            analytics = get()
        )
    }

    single {
        MidSdkIntegration(get<MidSdkProvider>())
    } binds arrayOf(MobileIdSdkEventsListenersRegistry::class)

    single {
        MidSdkNotifications(get<MidSdkProvider>())
    } binds arrayOf(MidNotifications::class)

    single { MidSdkPush(get<MidSdkProvider>()) }

    single { CancelEnrollmentNavigator(AndroidNavigator(androidContext()), get()) }

    single {
        val midSdkProvider = get<MidSdkProvider>()
        val onBoardingTimeoutDialogWorkerRunner = get<OnBoardingTimeoutDialogWorkerRunner>()
        MidSdkEnrollment(
            midSdkProvider,
            onBoardingTimeoutDialogWorkerRunner,
            EnrollmentListener(
                navigator = AndroidNavigator(context = androidContext()),
                context = androidContext(),
                enrollmentEvent = get(),
                cancelEnrollmentNavigator = get(),
                credentialsAdapter = get(),
                pendingStatusService = get(),
                onBoardingTimeoutDialogWorkerRunner = onBoardingTimeoutDialogWorkerRunner
            )
        )
    }

    single { UserData(get<Cache>()) }

    single { PendingRenderStatusInfoConverter(get()) }

    single { PendingStatusStore(get(), get()) }

    single { PendingStatusService(get(), get()) }

    single { MidAppStatusCache(get()) }

    single { EmptyWalletStatus(get(), get()) }

    single {
        MidSdkStatus(
            get<MidSdkProvider>(),
            get<CredentialsProvider>(),
            get<EmptyWalletStatus>(),
            get<MidAppStatusCache>()
        )
    }

    single { EnrollmentCandidateProvider(CredentialIconProvider(get()), get()) }

    single { com.dramevik.mobileid.enrollment.ui.choosedocument.EnrollmentCandidateProvider(get(), get()) }

    single { MidConfigurationProvider(get(), get()) }

    viewModel {
        EnrollmentSuccessViewModel(
            settings = get(),
            midSdkPinManager = get(),
            resourcesProvider = get(),
            credentialsProvider = get(),
            userData = get<UserData>()
        )
    }

    viewModel {
        PinFlowSuccessViewModel(
            settings = get(),
            midSdkPinManager = get(),
            resourcesProvider = get(),
            credentialsProvider = get(),
            userData = get()
        )
    }

    factory<CustomStepsProvider> {
        EnrollmentCustomStepsProvider()
    }
}
