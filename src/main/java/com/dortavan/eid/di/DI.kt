/*
 * Holds the process-wide Koin container and builds it lazily from the application returned by
 * MobileIdApplication.get(). The first getContainer call runs startKoin, which binds the Android
 * context and builds an AppConfiguration from the app resources. It then loads the analytics
 * modules, followed by one combined list of feature and infrastructure modules. Finally it creates
 * the eager singletons, and later calls reuse the stored KoinApplication. RealIDModule is the only
 * entry in that list built with arguments, taking the realID part of the AppConfiguration.
 */
package com.dortavan.eid.di

import android.app.Application
import com.dramevik.mid.error.ErrorDI
import com.dramevik.mid.iso18013.ui.isoSuccessInfoModule
import com.dramevik.mid.requests.ui.active.requestActiveModule
import com.dramevik.mid.unlock.UnlockModule
import com.dramevik.mid.unlock.request.requestUnlockModule
import com.dramevik.mobileid.CommonUiModule
import com.dramevik.mobileid.accountlocked.accountModule
import com.dramevik.mobileid.analytics.AnalyticsDI
import com.dramevik.mobileid.common.CommonModule
import com.dramevik.mobileid.configuration.AppConfiguration
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.core.navigation.NavigationModule
import com.dramevik.mobileid.enrollment.registration.ui.RegistrationCaptureDI
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.back.CaptureIdBackDI
import com.dramevik.mobileid.enrollment.ui.registrationways.RegistrationWaysDI
import com.dramevik.mobileid.pin.PinModule
import com.dramevik.mobileid.privacy.consent.ConsentDI
import com.dramevik.mobileid.realid.RealIDModule
import com.dramevik.mobileid.remoterenewal.RemoteRenewalModule
import com.dramevik.mobileid.shareid.attributeconsent.PrivacyModule
import com.dramevik.mobileid.shareid.opticalinspection.OpticalInspectionModule
import com.dramevik.mobileid.ui.main.credentials.details.documentDetailsModule
import com.dramevik.mobileid.ui.main.mainactivity.mainActivityModule
import com.dortavan.eid.activity.info.InfoDI
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.document.DocumentDI
import com.dortavan.eid.payment.PaymentDI
import com.dortavan.eid.ui.profile.ProfileDI
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

object DI {
    /**
     * Stays null until the first getContainer call and then holds the started application, since
     * nothing in this object clears it again.
     */
    private var koinApplication: KoinApplication? = null

    /**
     * Starts the Koin container on first use and creates its eager instances.
     */
    fun getContainer(): Koin {
        // Only the first call starts Koin; every later call goes straight to the stored instance.
        if (koinApplication == null) {
            // Creating eager instances right after startup makes definitions marked to be created
            // at start exist before any caller resolves a dependency.
            koinApplication = startKoin(MobileIdApplication.get()).apply { createEagerInstances() }
        }
        // Cannot be null here, because the branch above assigns it whenever it was null.
        return koinApplication!!.koin
    }

    /**
     * The body calls Koin's global startKoin with a declaration block; this private overload
     * differs from it by taking the Application as a parameter.
     */
    private fun startKoin(application: Application): KoinApplication =
        startKoin {
            // Binding the Application as the Android context lets definitions in every module
            // below obtain it when they are created.
            androidContext(application)
            // Built from the application resources before the module list, because RealIDModule
            // needs realIDConfiguration at the point its module is constructed.
            val appConfiguration =
                AppConfiguration.create(
                    resources = application.resources,
                )

            // The analytics modules are loaded in their own call, ahead of the main list.
            modules(
                AnalyticsDI.modules(),
            )

            // Definitions are resolved when an instance is first requested, not when the list is
            // read, so a module can depend on one listed after it. For example, claimsModule's
            // get() calls for ClaimsQrHandler's two arguments rely on definitions supplied by
            // other modules in this list.
            modules(
                listOf(
                    CommonModule.module(),
                    Common.module(),
                    CacheModule.module(),
                    configurationModule,
                    PrivacyModule.module(),
                    PinModule.module(),
                    CommonUiModule.module(),
                    CacheMigrationModule.module(),
                    pushNotificationsModule,
                    ErrorDI.module(),
                    scannerModule,
                    renderingModule,
                    credentialsModule,
                    claimsModule,
                    registrationModule,
                    shareModule,
                    inboxModule,
                    pinManagementModule,
                    mainModule,
                    mainActivityModule,
                    deeplinkModule,
                    pluginsModule,
                    RealIDModule.module(configuration = appConfiguration.realIDConfiguration),
                    NavigationModule.module(),
                    tutorialModule,
                    UnlockModule.module(),
                    RemoteRenewalModule.module(),
                    migrationModule,
                    documentDetailsModule,
                    others,
                    accountModule,
                    OpticalInspectionModule.module(),
                    PaymentDI.module(),
                    InfoDI.module(),
                    ConsentDI.module(),
                    ProfileDI.module(),
                    DocumentDI.module(),
                    isoSuccessInfoModule,
                    requestUnlockModule,
                    requestActiveModule,
                    RegistrationCaptureDI.module(),
                    RegistrationWaysDI.module(),
                    CaptureIdBackDI.module(),
                ),
            )
        }
}
