package com.dramevik.mobileid.enrollment.base

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsEventReporter
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentImagesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBiometricsStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheHolder
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.camera.CameraShutterSound
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object CaptureIdFrontViewModelFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CaptureIdFrontViewModel {
        val context: Context = scope.androidContext()
        val enrollmentNavigator = scope.get<EnrollmentNavigator> { parametersOf(context) }
        val enrollmentCache: Cache = scope.get<EnrollmentCacheProvider>().createCache()
        scope.get<FaceStorage>()
        // Enrollment stores over the shared cache; only the document images store is passed on
        val documentImagesStore = DocumentImagesStore(
            cache = enrollmentCache
        )
        EnrollmentBiometricsStore(enrollmentCache)
        EnrollmentCacheHolder(enrollmentCache)
        MrzEnrollmentStorage(enrollmentCache)
        NfcEnrollmentStorage(enrollmentCache)
        val json = Json()
        val analyticsEventReporter = scope.get<AnalyticsEventReporter>()
        val ipvEngine = scope.get<IpvEngine>()
        val nextActionProvider = scope.get<NextActionProvider>()
        val counterAttemptHelper = CounterAttemptHelper(
            cache = enrollmentCache,
            key = "KEY_COUNTER_IMAGE_CAPTURE"
        )
        val flipCounterAttemptHelper = CounterAttemptHelper(
            cache = enrollmentCache,
            key = "KEY_COUNTER_FLIP_CAPTURE"
        )
        val crisisManagementCenter = scope.get<EnrollmentCrisisManagementCenter>()
        val navigator = AndroidNavigator(
            context = context
        )
        val scanDocumentCoordinator = scope.get<ScanDocumentCoordinator>(parameters = FrontCaptureParamsProvider(context))
        return CaptureIdFrontViewModel(
            navigator = navigator,
            enrollmentNavigator = enrollmentNavigator,
            ipvEngine = ipvEngine,
            documentImagesStore = documentImagesStore,
            json = json,
            scanDocumentCoordinator = scanDocumentCoordinator,
            scanEvent = analyticsEventReporter,
            cameraShutterSound = CameraShutterSound(
                context = context
            ),
            nextActionProvider = nextActionProvider,
            counterAttempt = counterAttemptHelper,
            flipRequestCounter = flipCounterAttemptHelper,
            crisisManagementCenter
        )
    }
}
