/*
 * Zero-argument function that fetches a CameraPermissionTracker from the wrapped component's Koin
 * scope on each call, so the provider holds no instance itself.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.sdk.features.enrollment.base.CameraPermissionTracker
import org.koin.android.ext.android.getKoinScope

class ScopedCoordinatorProvider(private val callbacks: ComponentCallbacks) : () -> CameraPermissionTracker {

    override fun invoke(): CameraPermissionTracker =
        callbacks.getKoinScope().get()
}
