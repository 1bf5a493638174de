/*
 * Passes the credential ids from a closed unenrollment dialog to observers as a LiveData event
 * that is handled once.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit

class IssuerUnenrollmentViewModel : ViewModel() {

    val dialogClosedEvent =
        MutableLiveData<LiveDataEvent<List<String>>>()

    fun onDialogClose(credentialIds: List<String>) {
        dialogClosedEvent.emit(credentialIds)
    }
}
