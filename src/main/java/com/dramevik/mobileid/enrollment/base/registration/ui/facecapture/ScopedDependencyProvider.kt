/*
 * Zero-argument function that looks up a NetworkEnrollmentExecutor in the Koin scope of the
 * wrapped Android component, repeating the lookup on every call.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.sdk.features.enrollment.base.NetworkEnrollmentExecutor
import org.koin.android.ext.android.getKoinScope

class ScopedDependencyProvider(private val callbacks: ComponentCallbacks) : () -> NetworkEnrollmentExecutor {

    override fun invoke(): NetworkEnrollmentExecutor =
        callbacks.getKoinScope().get()
}
