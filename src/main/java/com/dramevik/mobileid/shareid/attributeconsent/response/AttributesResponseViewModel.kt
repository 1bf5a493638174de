/*
 * Prepares the attribute rows and verifier name for the consent response screen and exposes them
 * as LiveData. Both load overloads run in viewModelScope. Each looks up the localized privacy
 * context for the credential built from documentType and jurisdictionId, then publishes the rows
 * that have a title, sorted by title. The overload taking an IsoRequest may first navigate to the
 * intent-to-retain screen and then lists the requested items. The other overload lists every field
 * of the privacy context.
 */
package com.dramevik.mobileid.shareid.attributeconsent.response

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdPrivacyContextLocalized
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.shareid.iso.GetIsoLabelUseCase
import com.dramevik.mobileid.shareid.iso.model.IsoRequest
import com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestFragmentDirections
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import com.dortavan.eid.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AttributesResponseViewModel(
    private val privacyProvider: PrivacyProvider,
    private val privacyContextType: PrivacyContextType,
    private val getIsoLabelUseCase: GetIsoLabelUseCase,
    resourcesProvider: ResourcesProvider,
    private val documentType: String,
    private val jurisdictionId: String
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _attributesResponse: MutableLiveData<List<AttributeResponse>> = MutableLiveData(emptyList())
    val attributesResponse: LiveData<List<AttributeResponse>>
        get() = _attributesResponse

    /**
     * Starts as a string resource and is replaced only when a request carries a non-null verifier
     * name.
     */
    private val _verifierInfoName: MutableLiveData<String> =
        MutableLiveData(resourcesProvider.getString(R.string.mid_wl_share_id_request_name))
    val verifierInfoName: LiveData<String>
        get() = _verifierInfoName

    fun load(isoRequest: IsoRequest): Job = viewModelScope.launch {

        // Navigation is issued before any privacy lookup, so it happens even if building the list
        // later suspends or throws.
        showIntentToRetainDialog(isoRequest)

        isoRequest.verifierInfoName()?.let {
            _verifierInfoName.value = it
        }

        // Each requested key becomes a row titled by its ISO label, or by the key itself if the
        // label is empty. A row is in scope when the privacy context fields contain its key, and
        // the context is fetched again for every item. Because of the key fallback, only an empty
        // key gives an empty title and is filtered out.
        _attributesResponse.value = isoRequest.items().map {
            val title = getTitleOrKey(it)
            val context = createPrivacyContext()
            val isChecked: Boolean = context.fields.containsKey(it)
            AttributeResponse(it, title, isChecked)
        }.filter { attributeResponse ->
            attributeResponse.title.isNotEmpty()
        }.sortedBy { attributeResponse ->
            attributeResponse.title
        }
    }

    fun load(): Job = viewModelScope.launch {
        // Here the fields map supplies both key and localized title, and every row is marked in
        // scope. Fields with an empty title are dropped.
        _attributesResponse.value = createPrivacyContext().fields.map {
            AttributeResponse(it.key, it.value, true)
        }.filter { attributeResponse ->
            attributeResponse.title.isNotEmpty()
        }.sortedBy { attributeResponse ->
            attributeResponse.title
        }
    }

    private fun showIntentToRetainDialog(isoRequest: IsoRequest) {
        if (isoRequest.isIntentToRetain()) {
            navigate(NavigationCommand.To(IsoRequestFragmentDirections.toIntentToRetain()))
        }
    }

    /**
     * E.g. a key whose label comes back empty is shown under the raw key.
     */
    private fun getTitleOrKey(key: String): String = getIsoLabelUseCase(key).takeIf { it.isNotEmpty() } ?: key

    private suspend fun createPrivacyContext(): ShareIdPrivacyContextLocalized {
        val credentialIdentifier = CredentialIdentifier.create(documentType, jurisdictionId)

        return privacyProvider.getLocalizedContext(
            credentialIdentifier,
            privacyContextType,
            true
        )
    }
}
