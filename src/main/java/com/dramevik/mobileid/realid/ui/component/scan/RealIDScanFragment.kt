/*
 * Runs the document scan step. When its view is created, it builds a RealIDScanViewModel from the
 * navigation argument and launches ScannerActivity for a result. That answer returns through
 * onActivityResult and ScannerActivity.handleResult to onScanResult. onScanResult picks the next
 * step from the ScannerResult type held in the returned intent.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.component.scan.microblink.ScannerActivity
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.FailureMrzResult
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.FailureResult
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.ScannerResult
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.SuccessMrzResult
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.SuccessResult
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDScanFragment : Fragment(R.layout.fragment_real_id_scan), AppAnalyticsInfo {

    override val name = "RealID Scan Fragment"

    private val log by scannerLogger()
    private val args: RealIDScanFragmentArgs by navArgs()
    lateinit var viewModel: RealIDScanViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be assigned before the scanner starts, since onScanResult calls viewModel.save
        // on an MRZ success, and reading the lateinit field while it is unassigned throws.
        viewModel = getViewModel { parametersOf(args.documentInformation) }
        viewModel.observeNavigation(this)

        // This runs on every onViewCreated, so each time the view is rebuilt a new scan is
        // launched.
        ScannerActivity.startForResult(this, args.documentInformation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onScanResult is passed as the callback, so all handling of the scan outcome happens
        // there.
        ScannerActivity.handleResult(requestCode, resultCode, data, this::onScanResult)
    }

    private fun onScanResult(result: Result<Intent>) {
        when (result) {
            is Result.Success -> {
                // The extras are expected to hold a ScannerResult under "mrz_data". If the extras
                // or that entry are absent, or the value has another type, this non-null cast
                // throws.
                val data = result.data.extras?.get("mrz_data") as ScannerResult
                // Only SuccessMrzResult hands data to the view model. The other cases navigate at
                // once, and FailureResult returns to the previous screen.
                when (data) {
                    is SuccessMrzResult -> viewModel.save(data.scannerData)
                    is SuccessResult -> navigateNext()
                    is FailureMrzResult -> navigateNextTutorial()
                    is FailureResult -> navigate(NavigationCommand.Back)
                }
                log.d("Scan success: ${result.data}")
            }
            is Result.Failure -> {
                val errorMessage = "Scan failure with error code: ${result.errorCode}"
                // result.error may be null, so an empty Throwable is passed to keep the logger's
                // throwable argument non-null.
                log.e(errorMessage, result.error ?: Throwable())
                navigate(NavigationCommand.Back)
            }
        }
    }

    private fun navigateNext() {
        navigate(
            NavigationCommand.To(
                RealIDScanFragmentDirections.toAfterScanFragment(args.documentInformation, true)
            )
        )
    }

    private fun navigateNextTutorial() {
        navigate(
            NavigationCommand.To(
                RealIDScanFragmentDirections.toAfterAlternativeScanFragment(args.documentInformation)
            )
        )
    }
}
