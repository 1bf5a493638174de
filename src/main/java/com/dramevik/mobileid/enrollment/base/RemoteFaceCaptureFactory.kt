/*
 * Koin factory that assembles a FaceCaptureListener for remote face capture. It takes a SceneView
 * and a FaceCaptureCallback as positional parameters and resolves the engine, coordinator, face
 * storage and reporting services from the scope. It also builds a new timing recorder for each
 * listener.
 */
package com.dramevik.mobileid.enrollment.base

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.sdk.core.time.LocalTimeProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.BioSdkResultReporter
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureCallback
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureListener
import com.dramevik.mobileid.sdk.features.enrollment.base.SelfieAnalyticsTracker
import com.dramevik.mobileid.sdk.features.enrollment.base.SelfieTimingRecorder
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.RemoteFaceCaptureEnrollmentCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating a [FaceCaptureListener] instance with the required dependencies.
 */
internal object RemoteFaceCaptureFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): FaceCaptureListener {
        // Index 0 must be the SceneView and index 1 the FaceCaptureCallback. The callback is
        // passed straight into the listener.
        val view = parameter.elementAt<SceneView>(0, SceneView::class)
        val callback = parameter.elementAt<FaceCaptureCallback>(1, FaceCaptureCallback::class)

        val ipvEngine = scope.get<IpvEngine>()
        // The coordinator is resolved with parameters built from the scene view, so its lookup
        // depends on the view given for this capture.
        val enrollmentCoordinator = scope.get<RemoteFaceCaptureEnrollmentCoordinator>(parameters = SceneViewParametersProvider(view))
        val faceStorage = scope.get<FaceStorage>()
        val selfieAnalyticsTracker = scope.get<SelfieAnalyticsTracker>()
        val bioSdkResultReporter = scope.get<BioSdkResultReporter>()
        // Each listener gets a new SelfieTimingRecorder, built on its own LocalTimeProvider plus
        // the analytics tracker and result reporter taken from the scope.
        val selfieTimingRecorder = SelfieTimingRecorder(
            LocalTimeProvider(),
            selfieAnalyticsTracker,
            bioSdkResultReporter
        )

        // Constructor arguments are positional: engine, coordinator, face storage, callback, then
        // the timing recorder.
        return FaceCaptureListener(
            ipvEngine,
            enrollmentCoordinator,
            faceStorage,
            callback,
            selfieTimingRecorder
        )
    }
}
