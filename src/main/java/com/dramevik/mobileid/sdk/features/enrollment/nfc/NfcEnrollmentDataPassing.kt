package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcEnrollmentActivity

internal class NfcEnrollmentDataPassing(
    private val activity: NfcEnrollmentActivity,
    private val token: String,
    private val lines: String,
) {

    suspend operator fun invoke() {
        activity.viewModel.onDataPassed(token, lines)
    }
}
