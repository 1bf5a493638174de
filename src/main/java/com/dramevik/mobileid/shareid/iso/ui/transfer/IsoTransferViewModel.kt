/*
 * Holds the current ISO 18013 transfer and starts it on demand. setTransfer must be called before
 * startTransfer. The listener built on start sends progress to the given transfer-data model and
 * failures back through failure().
 */
package com.dramevik.mobileid.shareid.iso.ui.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.model.TransferDataViewModel
import com.dramevik.mobileid.shareid.iso.ui.IsoSessionViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IsoTransferViewModel(val isoSessionViewModel: IsoSessionViewModel) : ViewModel() {

    private val _transfer = MutableLiveData<ISO18013.Transfer>()
    val transfer: LiveData<ISO18013.Transfer> = _transfer

    fun setTransfer(transfer: ISO18013.Transfer) {
        _transfer.value = transfer
    }

    fun startTransfer(transferViewModel: TransferDataViewModel): Job = viewModelScope.launch {
        val isoTransferListener = IsoTransferListener(this@IsoTransferViewModel, transferViewModel)

        // If no transfer has been set, the launched job ends without starting anything.
        _transfer.value?.start(isoTransferListener)
    }

    fun failure() {
        isoSessionViewModel.navigateToError()
    }
}
