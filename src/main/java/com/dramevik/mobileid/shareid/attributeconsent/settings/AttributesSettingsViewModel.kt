/*
 * Builds the settings list for one document type and jurisdiction, and saves the user's choices
 * back. load fetches the contexts, keeps only those that support auto consent, localizes each one
 * and gives it the selection stored in the cache. saveConfiguration writes the current list's
 * states, so calling it before load has finished saves an empty map.
 */
package com.dramevik.mobileid.shareid.attributeconsent.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AttributesSettingsViewModel(
    private val privacyProvider: PrivacyProvider,
    private val attributesSettingsCache: AttributesSettingsCache,
    private val documentType: String,
    private val jurisdictionId: String
) :
    ViewModel() {

    private val _attributesSettings: MutableLiveData<List<AttributeSettings>> =
        MutableLiveData(listOf())
    val attributesSettings: LiveData<List<AttributeSettings>> = _attributesSettings

    /**
     * The coroutine runs in viewModelScope and stops when the ViewModel is cleared. The returned
     * Job lets the caller wait for it or cancel it.
     */
    fun load(): Job = viewModelScope.launch {
        _attributesSettings.value = privacyProvider
            .getContexts(CredentialIdentifier.create(documentType, jurisdictionId))
            .filter { it.supportsAutoConsent }
            .let { attributesContexts ->
                val savedSettings = attributesSettingsCache.get(documentType, jurisdictionId)
                // Empty field values are dropped before joining, so ["Name", "", "Date"] gives
                // "Name, Date".
                attributesContexts
                    .map { privacyProvider.getLocalizedContext(it, true) }
                    .map { context ->
                        AttributeSettings(
                            context.id.value,
                            context.icon,
                            context.title,
                            context.fields.values.filter { it.isNotEmpty() }.joinToString(SEPARATOR),
                            savedSettings.savedSelection(context.id.value),
                        )
                    }
            }
    }

    fun saveConfiguration() {
        // If two items share an id, associate keeps the state of the last one.
        _attributesSettings.value?.associate { it.id to it.state }?.let {
            attributesSettingsCache.save(documentType, jurisdictionId, it)
        }
    }

    /**
     * Works whether the cache had no entry or had no key for this id. In both cases the attribute
     * starts unselected.
     */
    private fun Map<String, Boolean>?.savedSelection(id: String) = this?.get(id) ?: false

    private companion object {
        const val SEPARATOR = ", "
    }

}
