/*
 * When invoked, runs captureTimeoutCoroutine in the view model's viewModelScope, so it is
 * cancelled once the view model is cleared.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class LaunchInViewModelLambda(
    private val viewModel: CaptureIdFrontViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            captureTimeoutCoroutine(viewModel)
        }
    }
}
