package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchCoroutineAction(val viewModel: DocumentCaptureViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { LoadingCoroutine(viewModel)() }
    }
}
