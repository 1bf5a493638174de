/*
 * Koin factory that builds a DocumentReviewViewModel for one document side. It reads three
 * positional parameters and resolves the navigator with the activity. It also requests an
 * enrollment cache and hands the view model a background network flow whose retry strategy uses
 * the caller's navigation and an error dialog builder from the scope.
 */
package com.dramevik.mobileid.enrollment.base

import android.app.Activity
import com.dramevik.mid.sdk.error.ErrorDialogBuilder
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.networkexecutor.BackgroundNetworkAwareExecutionFlow
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareExecutor
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.system.ResourcesProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentImagesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBiometricsStore
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheHolder
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentNavigation
import com.dramevik.mobileid.sdk.features.enrollment.base.NetworkRetryStrategy
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DocumentSideViewModelFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): DocumentReviewViewModel {
        // Parameters are positional: index 0 is the Activity, index 1 the EnrollmentNavigation and
        // index 2 the Side. Callers must pass them in exactly this order.
        val activity = parameter.elementAt<Activity>(0, Activity::class)
        val navigation = parameter.elementAt<EnrollmentNavigation>(1, EnrollmentNavigation::class)
        val side = parameter.elementAt<Side>(2, Side::class)

        // Settings is resolved from the scope and becomes the first constructor argument of the
        // view model.
        val config = scope.get<Settings>()
        // Activity is required by EnrollmentNavigator constructor
        val enrollmentNavigator = scope.get<EnrollmentNavigator>(parameters = ActivityParametersProvider(activity))

        // The cache is requested from the provider on every invocation. The DocumentImagesStore
        // handed to the view model is built on this cache.
        val cache = scope.get<EnrollmentCacheProvider>().createCache()
        val faceStorage = scope.get<FaceStorage>()

        val documentImageStore = DocumentImagesStore(cache)
        val biometricsStore = EnrollmentBiometricsStore(cache)
        val otpHolder = EnrollmentCacheHolder(cache)
        val mrzEnrollmentStorage = MrzEnrollmentStorage(cache)
        val nfcEnrollmentStorage = NfcEnrollmentStorage(cache)

        // Constructor arguments are positional. A Json instance is created for each view model,
        // and the execution flow combines the scope's NetworkAwareExecutor with a
        // NetworkRetryStrategy built from this screen's navigation.
        return DocumentReviewViewModel(
            config,
            enrollmentNavigator,
            Json(),
            scope.get<IpvEngine>(),
            scope.get<ResourcesProvider>(),
            BackgroundNetworkAwareExecutionFlow(
                scope.get<NetworkAwareExecutor>(),
                NetworkRetryStrategy(navigation, scope.get<ErrorDialogBuilder>())
            ),
            side,
            documentImageStore,
        )
    }

}
