/*
 * Drives the data-transfer step. sendApplication launches one coroutine that runs sendIdentity
 * inside the loader live data's run block. A failure emits a one-shot event for the fragment and
 * then sends FinishFlow through the Navigator delegate.
 */
package com.dramevik.mobileid.remoterenewal.ui.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.remoterenewal.service.RemoteRenewalService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class RemoteRenewalDataTransferViewModel(private val remoteRenewalService: RemoteRenewalService) :
    ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()

    private val _loaderVisible = LoaderLiveData()
    val loaderVisible: LiveData<Boolean> = _loaderVisible
    val failure = MutableLiveData<LiveDataEvent<Unit>>()

    /**
     * Runs once in viewModelScope, so it is cancelled when the view model is cleared. Callers get the
     * Job to wait for it or cancel it.
     */
    fun sendApplication(): Job = sendJob ?: viewModelScope.launch {
        _loaderVisible.run {
            sendIdentity()
        }
    }.also { sendJob = it }

    /**
     * This is null until the first sendApplication call and is never cleared. Every later call
     * gets this same Job back and starts nothing new, even after the Job has finished or been
     * cancelled.
     */
    private var sendJob: Job? = null

    suspend fun sendIdentity() {

    }

    private suspend fun uploadDocument() {

    }

    private suspend fun finishProcess() {

    }

    /**
     * The fragment turns the emitted event into the error screen. The navigator then ends the
     * flow.
     */
    private fun failure() {
        failure.emit()
        navigate(NavigationCommand.FinishFlow)
    }
}
