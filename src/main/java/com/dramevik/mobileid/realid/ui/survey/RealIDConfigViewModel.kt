/*
 * Loads the config for the current credential's jurisdiction and exposes its survey URL as
 * LiveData. getConfig launches in viewModelScope, runs the service call on Dispatchers.IO and
 * handles the Result back in that scope. A failure emits a one-off event and then navigates back
 * through the Navigator delegated to DefaultNavigator.
 */
package com.dramevik.mobileid.realid.ui.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.service.ConfigService
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealIDConfigViewModel internal constructor(
    private val configService: ConfigService,
    private val realIDCredentialViewModel: RealIDCredentialViewModel
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Public and mutable; failure() fires an event here through emit() each time a config load
     * fails.
     */
    val failure: MutableLiveData<LiveDataEvent<Unit>> = MutableLiveData()

    private val _surveyUrl: MutableLiveData<String> = MutableLiveData()
    val surveyUrl: LiveData<String> = _surveyUrl

    fun getConfig(): Job = viewModelScope.launch {
        // withContext returns to viewModelScope's dispatcher before the when branches run, so
        // _surveyUrl.value is assigned on the main thread rather than on IO.
        when (val result = withContext(Dispatchers.IO) {
            configService.getConfig(realIDCredentialViewModel.getRealIDCredentialData().jurisdictionId)
        }) {
            is Result.Success -> _surveyUrl.value = result.data.survey
            is Result.Failure<*> -> failure()
        }
    }

    /**
     * Both steps run on every failed load: the event is emitted first, then the Back command is
     * sent.
     */
    private fun failure() {
        failure.emit()
        navigate(NavigationCommand.Back)
    }
}
