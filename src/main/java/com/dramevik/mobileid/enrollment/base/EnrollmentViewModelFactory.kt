/*
 * Koin definition function that builds a DocumentCaptureViewModel. It takes the Android Context
 * from the first resolution parameter, uses it for an AndroidNavigator and a CameraShutterSound,
 * and forwards it to the ScanDocumentCoordinator lookup through DocumentCaptureParametersProvider.
 * A single cache from EnrollmentCacheProvider backs the image store, the analytics reporter and
 * both attempt counters, so they share stored state within one view model. The remaining
 * collaborators are resolved from the scope.
 */
package com.dramevik.mobileid.enrollment.base

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentCaptureViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentImagesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBiometricsStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheHolder
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsEventReporter
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.camera.CameraShutterSound
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of [DocumentCaptureViewModel] provider
 */
internal class EnrollmentViewModelFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): DocumentCaptureViewModel {
        // component1 reads the first positional parameter, so the caller must pass a Context, for
        // example through ContextParamsProvider. Without one, resolution fails here.
        val context: Context = params.component1()
        val navigator = AndroidNavigator(context)
        // createCache runs once per resolution, and every cache-backed helper below receives this
        // same object.
        val enrollmentCache: Cache = scope.get<EnrollmentCacheProvider>().createCache()
        val faceStorage = scope.get<FaceStorage>()

        val documentImagesStore = DocumentImagesStore(enrollmentCache)
        // Built from the same cache alongside the document images store; only that one goes to the view model
        val biometricsStore = EnrollmentBiometricsStore(enrollmentCache)
        val documentEnrollmentCacheHolder = EnrollmentCacheHolder(enrollmentCache)
        val mrzEnrollmentStorage = MrzEnrollmentStorage(enrollmentCache)
        val nfcEnrollmentStorage = NfcEnrollmentStorage(enrollmentCache)

        val analytics = scope.get<Analytics>()
        val json = Json()
        // The null qualifier selects the default ScanDocumentCoordinator definition, and the
        // provider supplies this Context as its parameters.
        val scanDocumentCoordinator = scope.get<ScanDocumentCoordinator>(
            null,
            DocumentCaptureParametersProvider(context)
        )
        val analyticsReporter = AnalyticsEventReporter(analytics, enrollmentCache)
        val shutterSound = CameraShutterSound(context)
        val nextActionProvider = scope.get<NextActionProvider>()
        // The two counters differ only by key, so image-capture attempts and flip-capture attempts
        // are counted separately in the shared cache.
        val counterAttemptHelper = CounterAttemptHelper(enrollmentCache, "KEY_COUNTER_IMAGE_CAPTURE")
        val counterFlipHelper = CounterAttemptHelper(enrollmentCache, "KEY_COUNTER_FLIP_CAPTURE")
        val enrollmentCrisisManagementCenter = scope.get<EnrollmentCrisisManagementCenter>()

        // The arguments are positional and must stay in the constructor's order. For example,
        // swapping the two counters would silently swap which attempts each one tracks.
        return DocumentCaptureViewModel(
            navigator,
            documentImagesStore,
            json,
            scanDocumentCoordinator,
            analyticsReporter,
            shutterSound,
            nextActionProvider,
            counterAttemptHelper,
            counterFlipHelper,
            enrollmentCrisisManagementCenter
        )
    }

    companion object {
        val instance = EnrollmentViewModelFactory()
    }
}
