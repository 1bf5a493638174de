/*
 * Tracks whether the capture tips dialog is showing; the flag starts false and only the fragment's
 * dialog callbacks change it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class MrzTutorialWelcomeViewModel : ViewModel() {
    private val mutableCaptureTipsDialogActive = MutableStateFlow(false)
    /**
     * Exposed as read-only, so only this class can change it.
     */
    val captureTipsDialogActive: StateFlow<Boolean> = mutableCaptureTipsDialogActive

    fun onCaptureTipsDialogShown() {
        mutableCaptureTipsDialogActive.value = true
    }

    fun onCaptureTipsDialogDismissed() {
        mutableCaptureTipsDialogActive.value = false
    }
}
