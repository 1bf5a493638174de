/*
 * Builds a CaptureMrzViewModel for Koin. It takes the MRZ enrollment storage, resources provider
 * and next-action provider from the scope, and creates the overlay state provider, shutter sound
 * and scan callback handler itself. It then asks the scope for a ScanDocumentCoordinator, passing
 * parameters built by CaptureOptionsParametersFactory.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

import com.dramevik.mobileid.sdk.core.system.ResourcesProvider
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.CaptureMrzViewModel
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.ScanMrzCallbackHandler
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model.CaptureMrzOverlayViewStateProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.camera.CameraShutterSound
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.ScanDocumentCoordinator
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CaptureMrzViewModelFactory : (Scope, ParametersHolder) -> CaptureMrzViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CaptureMrzViewModel {
        val context = scope.androidContext()
        val mrzEnrollmentStorage = scope.get<MrzEnrollmentStorage>()
        val resourcesProvider = scope.get<ResourcesProvider>()
        val captureMrzOverlayStateProvider = CaptureMrzOverlayViewStateProvider(resourcesProvider)
        val shutterSound = CameraShutterSound(context)
        val nextActionProvider = scope.get<NextActionProvider>()
        // The handler gets the scope's MrzEnrollmentStorage instance, so any attempt counting it
        // does goes to that shared storage rather than a private copy.
        val callbackHandler = ScanMrzCallbackHandler(mrzEnrollmentStorage, shutterSound, nextActionProvider)
        // A null qualifier selects the unqualified ScanDocumentCoordinator definition, and the
        // factory lambda supplies the Android context plus fresh MRZ capture options as its
        // injection parameters.
        val coordinator: ScanDocumentCoordinator = scope.get(null, CaptureOptionsParametersFactory(context))
        return CaptureMrzViewModel(callbackHandler, coordinator, captureMrzOverlayStateProvider)
    }
}
