/*
 * Relays an ISO 18013 transfer's callbacks to view models: progress becomes a percentage status on
 * the transfer-data model, and a failure is logged and passed on so the session navigates to its
 * error screen.
 */
package com.dramevik.mobileid.shareid.iso.ui.transfer

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.iso18013.api.IsoException
import com.dramevik.mobileid.model.TransferDataViewModel

class IsoTransferListener(
    val isoTransferViewModel: IsoTransferViewModel,
    val transferViewModel: TransferDataViewModel
) : ISO18013.Transfer.Listener {

    private val log by LoggerFactory()

    override fun onProgressChanged(progress: ISO18013.Transfer.Progress) {
        // Truncates rather than rounds: a fraction of 0.456 becomes 45.
        val percent = (progress.fractionCompleted * 100).toInt()
        log.d("onProgressChanged : $percent%")
        transferViewModel.updateProgress(
            TransferDataViewModel.Status(
                percent,
                100
            )
        )
    }

    override fun onTransferFailed(e: IsoException) {
        log.e("onTransferFailure", e)
        isoTransferViewModel.failure()
    }
}
