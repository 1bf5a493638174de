/*
 * Provides the in-person QR scanning screen on top of ScanFragment, with
 * InPersonActivationTokenHandler handling decoded codes. A found barcode disables scanning, then
 * either shows the loader and passes the code to handle, or shows a network error dialog whose
 * dismissal re-enables scanning. Loading state uses the host activity's loaderView, so this
 * fragment must run inside InPersonScanActivity.
 */
package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner

import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.exception.NetworkUnavailableException
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mobileid.R
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.connectivity.ConnectivityService
import com.dramevik.mobileid.qrscanner.ScanFragment
import com.dramevik.mobileid.ui.errors.QrCodeErrorInfoActivity
import com.journeyapps.barcodescanner.BarcodeResult
import org.koin.android.ext.android.inject

class InPersonScanFragment : ScanFragment(), AppAnalyticsInfo {

    override val name = "In Person Scan Fragment"

    private val inPersonActivity: InPersonScanActivity by lazy {
        // The cast throws ClassCastException under any other host; lazy so it runs on first use,
        // after attachment.
        activity as InPersonScanActivity
    }

    private val errorDialogBuilder: ErrorDialogBuilder by inject()

    private val connectivityService: ConnectivityService by inject()

    override val qrCodeHandler by inject<InPersonActivationTokenHandler>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the scanner is set up again after returning from the error
        // dialog or another screen.
        initializeScanner()
        inPersonActivity.supportActionBar?.title = getString(R.string.mid_wl_register_with_qrcode_scan_title)
        changeTooltipMessage(getString(R.string.mid_wl_register_with_qrcode_scan_tooltip_text))
    }

    override fun onBarcodeFound(code: BarcodeResult) {
        log.d("onFoundBarcode")
        // Barcodes arriving after a successful detection are ignored; status is disabled first so
        // no further scans are taken while this one is processed.
        if (!detectionSuccess) {
            status = Status.DISABLED

            if (connectivityService.isNetworkActive()) {
                setLoading(true)
                handle(code)
            } else {
                showError(NetworkUnavailableException().errorCode)
            }
        }
    }

    private fun showError(error: ErrorCode) {
        errorDialogBuilder.newBuilder(requireContext())
            .withErrorCode(error)
            .setPositiveButton(R.string.mid_wl_register_with_qrcode_scan_try_again) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                // Runs however the dialog closes, button or cancel, so scanning always resumes
                // after the error.
                status = Status.ENABLED
            }
            .show()
    }

    override fun showCodeScanSuccess() {
        log.d("showCodeScanSuccess")
        status = Status.DISABLED
    }

    override fun showCodeScanError(message: String) {
        // When the fragment is detached the context is null and no error screen is shown.
        context?.let {
            QrCodeErrorInfoActivity.show(it, message)
        }
    }

    /**
     * Routes loading to the activity's overlay, which is added on first show.
     */
    override fun setLoading(show: Boolean) {
        if (show) {
            inPersonActivity.loaderView.show()
        } else {
            inPersonActivity.loaderView.hide()
        }
    }
}
