package com.dramevik.mobileid.privacy.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.privacy.attributes.walletCredentialIdentifier
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The consent of the attributes consent screen for one privacy context. start() looks up the choice stored for the
 * context (the attributes settings' "don't ask again", true) for the wallet's credential: a context that is not to
 * be asked again needs no consent, and the screen closes (closeEvent).
 */
class AttributesConsentViewModel(
    private val privacyContextType: PrivacyContextType,
    private val attributesSettingsCache: AttributesSettingsCache,
    private val credentialsAdapter: CredentialsAdapter
) : ViewModel() {

    private val log by LoggerFactory("AttributesConsentViewModel")

    private val _closeEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val closeEvent: LiveData<LiveDataEvent<Unit>> = _closeEvent

    fun start(): Job = viewModelScope.launch {
        try {
            val dontAsk = withContext(Dispatchers.IO) {
                credentialsAdapter.walletCredentialIdentifier()?.let {
                    attributesSettingsCache[it.documentType, it.jurisdictionId]?.get(privacyContextType.value)
                }
            }
            if (dontAsk == true) {
                _closeEvent.emit()
            }
        } catch (e: Exception) {
            log.e("Error on reading the consent of $privacyContextType", e)
        }
    }
}
