package com.dramevik.mobileid.enrollment.ui.choosedocument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.SettingsPluginObject
import com.dramevik.mobileid.common.configuration.SettingsPluginsObjects
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel
import com.dramevik.mobileid.sdk.EnrollmentCandidate
import com.dortavan.eid.R
import kotlinx.coroutines.launch

class EnrollmentChooseDocumentViewModel(
    private val enrollmentController: EnrollmentController,
    private val midSdkEnrollment: MidSdkEnrollment,
    private val enrollmentCandidateProvider: EnrollmentCandidateProvider,
    settings: Settings,
    private val resourcesProvider: ResourcesProvider,
    settingsPluginsObjects: SettingsPluginsObjects
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _availableEnrollmentMethods: MutableLiveData<List<CardViewButtonModel>> = MutableLiveData<List<CardViewButtonModel>>().startWith(emptyList())
    private val _disabledEnrollmentMethods: MutableLiveData<List<CardViewButtonModel>> = MutableLiveData<List<CardViewButtonModel>>().startWith(emptyList())
    private val _loaderVisible = LoaderLiveData()

    val availableEnrollmentMethods: LiveData<List<CardViewButtonModel>> = _availableEnrollmentMethods
    val disabledEnrollmentMethods: LiveData<List<CardViewButtonModel>> = _disabledEnrollmentMethods
    val loaderVisible: LiveData<Boolean> = _loaderVisible
    val chooseDocumentSecondListTitle =
        resourcesProvider.getString(
            R.string.mid_wl_wallet_choose_document_second_title_first_enrollment,
            settings.appName
        )
    private val isSingleCredentialModeActivated =
        settingsPluginsObjects.hasSettingsPlugin(SettingsPluginObject.SingleCredentialMode)
    val chooseDocumentSubtitle =
        resourcesProvider.getString(
            if (isSingleCredentialModeActivated) R.string.mid_wl_wallet_choose_document_subtitle_single_credential
            else R.string.mid_wl_wallet_choose_document_subtitle_multiple_credentials
        )

    init {
        initialize()
    }

    // Loads the enrollment candidates from the SDK while the loader is shown.
    private fun initialize() = viewModelScope.launch {
        _loaderVisible.run {
            updateAvailableMethods(midSdkEnrollment.remoteEnrollmentCandidates())
        }
    }

    internal suspend fun updateAvailableMethods(enrollmentCandidates: List<EnrollmentCandidate>) {
        _availableEnrollmentMethods.value = prepareAvailableEnrollmentMethodsList(enrollmentCandidates)
        _disabledEnrollmentMethods.value = prepareDisabledEnrollmentMethodsList()
    }

    private suspend fun prepareAvailableEnrollmentMethodsList(enrollmentCandidates: List<EnrollmentCandidate>): List<CardViewButtonModel> {
        return enrollmentCandidates.map { candidate ->
            val remoteCredentialsViewData = enrollmentCandidateProvider.getRemoteCredentialsViewData(candidate)
            CardViewButtonModel(
                icon = remoteCredentialsViewData.icon,
                description = remoteCredentialsViewData.title
            ) {
                viewModelScope.launch {
                    startRegistration(candidate)
                }
            }
        }
    }

    private fun prepareDisabledEnrollmentMethodsList(): List<CardViewButtonModel> {
        return emptyList()
    }

    internal suspend fun startRegistration(enrollmentCandidate: EnrollmentCandidate) {
        _loaderVisible.run {
            enrollmentController.enrollWithDocument(enrollmentCandidate)
        }
    }
}
