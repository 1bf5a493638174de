/*
 * Loads the Real ID requirements into LiveData, works out whether the required scans are done, and
 * chooses the next screen. Each Requirement has its own navigator. For its clicks to be observed,
 * observeRequirements must run after loadRequirements has filled the list.
 */
package com.dramevik.mobileid.realid.ui.requirements

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation

import kotlinx.coroutines.launch

class RealIDRequirementsViewModel(
    private val requirementsService: RealIDRequirementsService,
    private val documentDataService: DocumentDataService,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Only this private MutableLiveData is written. The public property is the same object,
     * exposed read-only by type.
     */
    private val _requirementsList = MutableLiveData<List<Requirement>>().startWith(listOf())
    val requirementsList: LiveData<List<Requirement>> = _requirementsList

    // True when every enabled, mandatory requirement is completed
    val areDocumentsScanned = requirementsList.map {
        // Disabled and optional entries are dropped first. all() on an empty list is true, so no
        // enabled mandatory requirement means true. Two completed mandatory entries plus one
        // pending optional also give true.
        it.filter(onlyEnabled).filter(onlyMandatory).all { requirement ->
            requirement.status.isCompleted()
        }
    }

    private val onlyEnabled: (Requirement) -> Boolean = { requirement ->
        requirement.enabled
    }

    private val onlyMandatory: (Requirement) -> Boolean = { requirement ->
        requirement.mandatory
    }

    /**
     * Puts new Requirement objects in the list, so earlier navigation observers no longer apply.
     * Unfinished flows are cleared only after the list is set.
     */
    fun loadRequirements() = viewModelScope.launch {
        _requirementsList.value = requirementsService.updateRequirements()

        clearNotFinishedFlows()
    }

    fun observeRequirements(lifecycleOwner: LifecycleOwner) {
        // Walks only the list present at call time, so call it again after every load.
        _requirementsList.value!!.forEach { requirement ->
            requirement.observeNavigation(lifecycleOwner)
        }
    }

    fun toSurvey() = viewModelScope.launch {
        // Ends the scanning phase on every call, whichever screen follows.
        realIDAnalyticsEventSender.phase().end(RealIDPhase.SCANNING_DOCUMENT)
        // If a survey document is already stored, the survey is skipped and the user goes to
        // signature.
        if (isSurveyCompleted())
            navigate(NavigationCommand.To(RealIDRequirementsFragmentDirections.toSignature()))
        else
            navigate(NavigationCommand.To(RealIDRequirementsFragmentDirections.toSurveyFragment()))
    }

    private suspend fun clearNotFinishedFlows() {
        documentDataService.clearNotFinished()
    }

    private suspend fun isSurveyCompleted() =
        documentDataService.isDocumentScanned(DocumentInformation.createSurvey())
}
