package com.dramevik.mobileid.privacy.attributes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.documentType
import com.dramevik.mid.issuancerepository.jurisdictionId
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The attributes that a privacy context shares, for the attributes consent screen: every field of the context of
 * the wallet's credential, titled by its localized label. A wallet without a credential, or without that context,
 * lists nothing.
 */
class AttributesListViewModel(
    private val privacyContextType: PrivacyContextType,
    private val privacyProvider: PrivacyProvider,
    private val credentialsAdapter: CredentialsAdapter
) : ViewModel() {

    private val log by LoggerFactory("AttributesListViewModel")

    private val _attributes = MutableLiveData<List<AttributeResponse>>(emptyList())
    val attributes: LiveData<List<AttributeResponse>> = _attributes

    fun load(): Job = viewModelScope.launch {
        try {
            val identifier = credentialsAdapter.walletCredentialIdentifier() ?: return@launch
            _attributes.value = privacyProvider.getLocalizedContext(identifier, privacyContextType, true)
                .fields.map { AttributeResponse(it.key, it.value, true) }
                .filter { it.title.isNotEmpty() }
                .sortedBy { it.title }
        } catch (e: Exception) {
            log.e("Error on loading the attributes of $privacyContextType", e)
        }
    }
}

/**
 * The identifier of the wallet's first credential, or null when the wallet holds none.
 */
internal suspend fun CredentialsAdapter.walletCredentialIdentifier(): CredentialIdentifier? =
    getCredentials().values.firstOrNull()?.let {
        CredentialIdentifier.create(it.attributes.documentType, it.attributes.jurisdictionId)
    }
