/*
 * Zero-argument function that resolves a FaceCaptureAttemptTracker from the wrapped component's
 * Koin scope; whether calls share one instance depends on its Koin declaration.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureAttemptTracker
import org.koin.android.ext.android.getKoinScope

class ScopedRepositoryProvider(private val callbacks: ComponentCallbacks) : () -> FaceCaptureAttemptTracker {

    override fun invoke(): FaceCaptureAttemptTracker =
        callbacks.getKoinScope().get()
}
