/*
 * Resolves TutorialDependencies from the given component's Koin scope on each invocation, which
 * makes it usable as a lazy initializer.
 */
package com.dramevik.mobileid.enrollment.registration.ui.facecapture.tutorial

import android.content.ComponentCallbacks
import enrollment.TutorialDependencies
import org.koin.android.ext.android.getKoinScope

internal class ActivityKoinLookup(
    private val callbacks: ComponentCallbacks
) : () -> TutorialDependencies {
    override fun invoke() = callbacks.getKoinScope().get<TutorialDependencies>()
}
