package com.dramevik.mobileid.enrollment.ui.registrationways

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.context.ContextProvider
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethods
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentFlow
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.SupportedWaysButtons
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import kotlinx.coroutines.launch

/**
 * The state of RegistrationWaysActivity: the ways of registration that the app supports (a first
 * enrolment's buttons), and whether the screen waits for them or for the chosen way to go on. The
 * chosen way goes on through the enrollment controller, whose navigation the screen given by the
 * context provider carries out.
 */
internal class RegistrationWaysViewModel(
    contextProvider: ContextProvider,
    resourcesProvider: ResourcesProvider,
    enrollmentMethods: EnrollmentMethods,
    private val enrollmentController: EnrollmentController
) : ViewModel() {

    init {
        enrollmentController.observeNavigation(contextProvider.context as LifecycleOwner)
    }

    private val _loading = LoaderLiveData()
    val loading: LiveData<Boolean> = _loading

    private val _ways = MutableLiveData<List<CardViewButtonModel>>(emptyList())
    val ways: LiveData<List<CardViewButtonModel>> = _ways

    private val buttons = SupportedWaysButtons(
        resourcesProvider,
        enrollmentMethods,
        EnrollmentFlow.FirstEnrollment
    ) { method ->
        viewModelScope.launch { _loading.run { enrollmentController.continueWithMethod(method) } }
    }

    /** Loads the supported ways into [ways], with the loader shown meanwhile. */
    suspend fun registrationWaysBlock() {
        _loading.run { _ways.value = buttons.supported() }
    }
}
