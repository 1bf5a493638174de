/*
 * Runs one credential's stored data group through four use cases in order and publishes the result
 * as a state flow for the extended data screen. Loading begins in init, on viewModelScope, so it
 * stops when the ViewModel is cleared. Each run sets the state to Loading, then to Loaded with the
 * field list, or to Error. Navigation comes from the delegated DefaultNavigator: one call opens
 * the AAMVA guidelines link from settings, and the other opens the error dialog under RESULT_TAG.
 */
package com.dramevik.mobileid.ui.main.extendeddataset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.aamva.GetAamvaFieldsUseCase
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.errors.GenericErrorDialogType
import com.dramevik.mobileid.ui.main.extendeddataset.usecase.GetLabeledAgeOverItemUseCase
import com.dramevik.mobileid.ui.main.extendeddataset.usecase.GetLabeledFieldsUseCase
import com.dramevik.mobileid.ui.main.extendeddataset.usecase.GetSortedFieldsUseCase
import com.dortavan.eid.DocumentNavigationDirections

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExtendedDataSetViewModel internal constructor(
    private val credentialId: String,
    private val credentialsAdapter: CredentialsAdapter,
    private val resourcesProvider: ResourcesProvider,
    private val settings: Settings,
    private val getAamvaFieldsUseCase: GetAamvaFieldsUseCase,
    private val getLabeledAgeOverItemUseCase: GetLabeledAgeOverItemUseCase,
    private val getSortedFieldsUseCase: GetSortedFieldsUseCase,
    private val getLabeledFieldsUseCase: GetLabeledFieldsUseCase,
) : ViewModel(), Navigator by DefaultNavigator() {
    private val log by LoggerFactory()

    companion object {
        // Passed as the tag of the error dialog that onError opens.
        const val RESULT_TAG = "extendedDataSetErrorDialog"
    }

    /**
     * Starts as Loading, so collectors see a loading state before the first load finishes; only
     * this class can write to it.
     */
    private val _extendedDataViewState = MutableStateFlow<ExtendedDataViewState>(ExtendedDataViewState.Loading)
    val extendedDataViewState = _extendedDataViewState.asStateFlow()

    init {
        load()
    }

    fun onLinkClick() {
        navigate(NavigationCommand.ToUrl(settings.info.webLinkAamvaGuidelines))
    }

    fun onError() {
        navigate(
            DocumentNavigationDirections.toError(
                RESULT_TAG,
                GenericErrorDialogType.Default(resourcesProvider, settings)
            )
        )
    }

    // Loads the credential and turns its data group into labeled, sorted AAMVA fields.
    private fun load() = viewModelScope.launch {
        try {
            // tryEmit on a MutableStateFlow never suspends and always succeeds, because the flow
            // keeps only the latest value.
            _extendedDataViewState.tryEmit(ExtendedDataViewState.Loading)
            val credential = credentialsAdapter.getCredential(credentialId)
            // Each use case takes the previous one's output, so the order matters: age items are
            // added before sorting, so they are sorted with the other fields, and labels are
            // applied last.
            val aamvaFields = getAamvaFieldsUseCase.invoke(credential.simpleDataGroup.content)
            val ageList = getLabeledAgeOverItemUseCase.invoke(aamvaFields)
            val sortedList = getSortedFieldsUseCase.invoke(ageList)
            val labeledList = getLabeledFieldsUseCase.invoke(sortedList)
            _extendedDataViewState.tryEmit(ExtendedDataViewState.Loaded(labeledList))
        } catch (e: Exception) {
            log.e("Failure on loading AAMVA fields.", e)
            // A failure at any step, from fetching the credential to labeling, ends here and
            // replaces Loading with Error.
            _extendedDataViewState.tryEmit(ExtendedDataViewState.Error)
        }
    }
}
