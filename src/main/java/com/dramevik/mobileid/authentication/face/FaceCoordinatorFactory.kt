/*
 * Builds a face capture session for Koin by combining values passed at the call site with
 * dependencies resolved from the scope. The object itself serves as the factory function.
 */
package com.dramevik.mobileid.authentication.face

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import face.FaceCaptureSession
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceEventsListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureConfigurationProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [FaceCaptureSession]: the coroutine scope, scene view and listeners come from the
 * factory parameters, the remaining dependencies are resolved from the scope.
 */
internal object FaceCoordinatorFactory : (Scope, ParametersHolder) -> FaceCaptureSession {
    /**
     * Call-site values are read by position, so callers must pass the coroutine scope, scene view,
     * capture listener and events listener in exactly that order, at indices 0 to 3. Storage,
     * license and configuration provider always come from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FaceCaptureSession =
        FaceCaptureSession(
            coroutineScope = parameters.elementAt(0, CoroutineScope::class),
            faceStorage = scope.get<FaceStorage>(),
            sceneView = parameters.elementAt(1, SceneView::class),
            license = scope.get<License>(),
            faceCaptureConfigurationProvider = scope.get<LocalFaceCaptureConfigurationProvider>(),
            captureListener = parameters.elementAt(2, CaptureListener::class),
            eventsListener = parameters.elementAt(3, FaceEventsListener::class)
        )

}
