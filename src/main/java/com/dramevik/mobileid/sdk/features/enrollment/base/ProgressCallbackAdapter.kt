/*
 * Exposes the view model as an (Int) -> Unit, passing every value to its error method.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal class ProgressCallbackAdapter(private val callback: DocumentCaptureViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        callback.error(value)
    }
}
