/*
 * Links the information dialog's lifecycle to the displayed flag: open records that the dialog has
 * been shown, and close emits the event the dialog observes to dismiss itself.
 */
package com.dramevik.mobileid.shareid.ui.informationdialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.shareid.model.ShareIdDialogDisplayedCheck

class ShareIdDialogViewModel(
    private val dialogDisplayedCheck: ShareIdDialogDisplayedCheck
) : ViewModel() {

    val dismissEvent = MutableLiveData<LiveDataEvent<Unit>>()

    fun open() {
        dialogDisplayedCheck.setDisplayed()
    }

    fun close() {
        // The posted LiveDataEvent carries Unit, since only the signal matters.
        dismissEvent.emit()
    }
}
