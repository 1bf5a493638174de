/*
 * Backs the screen for choosing an enrollment method, and exposes a loader flag, card buttons, a
 * title and a description as LiveData. SupportedWaysButtons supplies the buttons, which are loaded
 * once in a coroutine at construction. A click launches a coroutine that passes the chosen method
 * to the enrollment controller. Navigator calls are delegated to a DefaultNavigator.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethods
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController

import kotlinx.coroutines.launch

internal class EnrollmentWaysViewModel(
    private val resourcesProvider: ResourcesProvider,
    enrollmentMethods: EnrollmentMethods,
    private val enrollmentController: EnrollmentController,
    private val enrollmentFlow: EnrollmentFlow
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _loader = LoaderLiveData()
    val loader: LiveData<Boolean> = _loader

    private val _ways = MutableLiveData<List<CardViewButtonModel>>().startWith(listOf())
    val ways: LiveData<List<CardViewButtonModel>> = _ways

    /**
     * The header string receives the resolved app name as its second argument. The block runs once
     * the LiveData is first observed.
     */
    val title: LiveData<String> = liveData(viewModelScope.coroutineContext) {
        emit(
            resourcesProvider.getString(
                enrollmentFlow.enrollmentFlowHeader.header, this@EnrollmentWaysViewModel.resourcesProvider.getString(
                    enrollmentFlow.enrollmentFlowHeader.appName
                )
            )
        )
    }

    val description: LiveData<String> = liveData(viewModelScope.coroutineContext) {
        emit(
            resourcesProvider.getString(
                enrollmentFlow.message
            )
        )
    }

    /**
     * This is declared before init, so it already exists when init calls supported(). The click
     * callback launches on viewModelScope, so unfinished work is cancelled when the ViewModel is
     * cleared.
     */
    private val buttons = SupportedWaysButtons(
        resourcesProvider,
        enrollmentMethods,
        enrollmentFlow,
    ) { enrollmentMethod ->
        viewModelScope.launch {
            _loader.run {
                enrollmentController.continueWithMethod(enrollmentMethod)
            }
        }
    }

    init {
        // supported() suspends, so it needs a coroutine. viewModelScope runs on the main
        // dispatcher, where assigning _ways.value is allowed.
        viewModelScope.launch {
            _loader.run {
                _ways.value = buttons.supported()
            }
        }
    }

    fun observeEnrollmentNavigation(lifecycleOwner: LifecycleOwner) {
        enrollmentController.observeNavigation(lifecycleOwner)
    }
}
