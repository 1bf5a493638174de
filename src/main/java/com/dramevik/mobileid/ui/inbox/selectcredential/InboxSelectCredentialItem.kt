/*
 * A selectable credential row with an id and display data. A click passes the id to the supplied
 * callback and then emits a dismiss event for observers.
 */
package com.dramevik.mobileid.ui.inbox.selectcredential

import androidx.lifecycle.MutableLiveData
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataResources

class InboxSelectCredentialItem(
    val id: String,
    val data: CredentialDataResources,
    val isSelected: Boolean = true,
    private val onDismiss: (id: String) -> Unit
) {
    val dismissEvent = MutableLiveData<LiveDataEvent<Unit>>()

    fun onItemClick() {
        onDismiss(id)
        dismissEvent.emit()
    }
}
