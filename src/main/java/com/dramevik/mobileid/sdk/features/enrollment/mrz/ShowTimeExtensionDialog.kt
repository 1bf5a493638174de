package com.dramevik.mobileid.sdk.features.enrollment.mrz

import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzError
import com.dramevik.mobileid.sdk.features.enrollment.ui.accessibility.TimeExtensionAccessibilityDialog
import kotlinx.coroutines.launch

internal class ShowTimeExtensionDialog(

    private val activity: CaptureMrzActivity
) {

    fun show() {
        TimeExtensionAccessibilityDialog(
            context = activity,
            onPositiveAction = RestartScanAction(activity),
            onNegativeAction = MaxAttemptsExceededAction(activity)
        ).show()
    }

    private class RestartScanAction(

        private val activity: CaptureMrzActivity
    ) : () -> Unit {

        override fun invoke() {
            activity.lifecycleScope.launch {
                InitializeScanCoroutine(
                    activity = activity
                ).run()
            }
        }
    }

    private class MaxAttemptsExceededAction(

        private val activity: CaptureMrzActivity
    ) : () -> Unit {

        override fun invoke() {
            activity.finishWithError(MrzError.MaxAttemptsExceeded)
        }
    }
}
