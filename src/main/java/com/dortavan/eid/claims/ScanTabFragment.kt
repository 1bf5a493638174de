/*
 * Handles QR codes scanned in the claims tab and routes each result by host screen and
 * connectivity. A scan stops the camera. The result is then dropped while a MainActivity host is
 * busy or another result is processing. Otherwise the host is marked busy through setScanEnabled
 * before processResult runs. Offline, a no-connection dialog lets the user restart scanning, and
 * errors open QRCodeErrorInfoActivity with the message as an extra. Refreshing branches on whether
 * the host is MainActivity, and onResume restarts the camera only when its checks pass.
 */
package com.dortavan.eid.claims

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.gov.registraduria.zalnenix.R
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.factory.NoConnectionErrorFactory
import com.dramevik.mid.unlock.UnlockManager
import com.dramevik.mobileid.common.analytics.AnalyticsReporter
import com.dramevik.mobileid.ui.main.mainactivity.viewmodel.MainViewModel
import com.journeyapps.barcodescanner.BarcodeResult
import com.dortavan.eid.activity.MainActivity
import com.dortavan.eid.activity.base.BaseActivity
import com.dortavan.eid.app.BroadcastActions
import com.dortavan.eid.app.FeatureFlags
import com.dortavan.eid.app.MobileIdApplication
import com.dortavan.eid.config.FeatureType
import core.common.di.scope.ActivityKoinAware
import core.common.ui.empty.actions.setEmptyUIActionsListener
import core.common.ui.scan.BaseScanFragment
import guard.AnalyticsTracker
import guard.Keep
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Keep
class ScanTabFragment : BaseScanFragment(), ActivityKoinAware, AnalyticsReporter {

    private val featureFlags by inject<FeatureFlags>()
    private val unlockManager by inject<UnlockManager>()

    override val name: String = "Scan"

    private val mainViewModel: MainViewModel by viewModel()

    override fun onBarcodeScanned(result: BarcodeResult) {
        // Scanning stops first, so every early return below leaves the camera off until
        // startScanning is called again.
        stopScanning()
        if (requireActivity() is MainActivity) {
            if ((activity as BaseActivity).isBusy()) {
                return
            }
        }
        if (!isProcessing()) {
            setScanState(BaseScanFragment.ScanState.DISABLED)
            if (MobileIdApplication.isOnline()) {
                // On a MainActivity host this sets its busy flag to true, so the busy check above
                // discards any further scans.
                setScanEnabled(true)
                processResult(result)
            } else {
                val error = NoConnectionErrorFactory().create()
                val dialog = ErrorDialogBuilder(requireContext())
                dialog.setError(error)
                // The dialog's try-again button is the only path in this method that restarts
                // scanning after the offline case.
                dialog.setPositiveButton(R.string.button_title_try_again) { _, _ -> startScanning() }
                    .show()
            }
        }
    }

    override fun setScanEnabled(isEnabled: Boolean) {
        if (requireActivity() is MainActivity) {
            (activity as BaseActivity).setBusy(isEnabled)
        }
    }

    override fun showErrorInfo(errorMessage: String?) {
        context?.let {
            Intent(it,QRCodeErrorInfoActivity::class.java).let { errorIntent ->
                errorIntent.putExtra(ErrorInfoActivity.errorMessageExtra(), errorMessage)
                try {
                    AnalyticsTracker.track()
                }catch (e:Exception){
                    // tracking failures must not block the error screen
                }
                it.startActivity(errorIntent)
            }
        }
    }

    override fun refresh() {
        if (activity is MainActivity) {
            context?.let {
                // Main-screen hosts learn of changed claims through a local broadcast; other hosts
                // refresh the shared view model directly.
                LocalBroadcastManager.getInstance(it).sendBroadcast(
                    Intent(BroadcastActions.BROADCAST_CLAIMS_UPDATED)
                )
            }
        } else {
            mainViewModel.refresh()
        }
    }

    override fun pauseScan() {
        onPause()
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onTabReselected() {
    }

    override fun resumeScan() {
        // Calls onResume directly, so the listener registration and the flag and lock checks run
        // again before scanning restarts.
        onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        mainViewModel.setEmptyUIActionsListener(this)

        // scanning starts only when QR is enabled (main screen) and the app is not locked
        if(activity is MainActivity) {
            // `x || return` leaves onResume when x is false. For example, with the QR flag off on
            // the main screen, startScanning is never reached.
            featureFlags.isEnabled(FeatureType.QR) || return
            !unlockManager.isLocked() || return
        } else {
            !unlockManager.isLocked() || return
        }

        startScanning()
    }
}
