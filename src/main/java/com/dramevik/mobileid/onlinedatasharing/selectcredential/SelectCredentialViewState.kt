/*
 * Models the credential-picker state: Empty until loading ends, then Data with one preview card
 * per selectable credential.
 */
package com.dramevik.mobileid.onlinedatasharing.selectcredential

import com.dramevik.mobileid.onlinedatasharing.EmptyViewState
import com.dramevik.mobileid.ui.CardViewButtonModel

sealed interface SelectCredentialViewState {

    object Empty : SelectCredentialViewState, EmptyViewState
    class Data(val credentials: List<CardViewButtonModel>) : SelectCredentialViewState
}
