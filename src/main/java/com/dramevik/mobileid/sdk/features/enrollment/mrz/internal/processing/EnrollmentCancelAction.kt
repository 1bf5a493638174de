/*
 * Wraps the fragment's cancel handling as a no-argument function, forwarding each call to its
 * mrzProcessHandler.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

import kotlin.Unit

class EnrollmentCancelAction(private val fragment: MrzProcessingFragment) : () -> Unit {
    override fun invoke() = fragment.mrzProcessHandler.onEnrollmentCancel()
}
