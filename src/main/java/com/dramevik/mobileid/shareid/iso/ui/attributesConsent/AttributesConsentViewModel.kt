/*
 * Runs a consent screen for one privacy context of a credential identified by document type and
 * jurisdiction. load fetches the localized context and publishes its icon when present. Both
 * handlers store one boolean for this context in the settings cache (true from handleDontAsk,
 * false from handleAlwaysAsk), then emit finish on the main thread. Saving merges into any stored
 * map for the same document and jurisdiction.
 */
package com.dramevik.mobileid.shareid.iso.ui.attributesConsent

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsCache
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AttributesConsentViewModel(
	private val privacyProvider: PrivacyProvider,
	private val privacyContextType: PrivacyContextType,
	private val attributesSettingsCache: AttributesSettingsCache,
	private val documentType: String,
	private val jurisdictionId: String,
): ViewModel() {

	private val _icon = MutableLiveData<Drawable>()
	val icon: LiveData<Drawable> = _icon

	private val _finish = MutableLiveData<Boolean>()
	val finish: LiveData<Boolean> = _finish

	fun load(): Job =
		viewModelScope.launch {
			val context = privacyProvider.getLocalizedContext(
				CredentialIdentifier.create(documentType, jurisdictionId),
				privacyContextType
			)
			// When the context has no icon, nothing is emitted and observers keep any earlier
			// value.
			context.icon?.let {
				_icon.value = it
			}

		}

	fun handleDontAsk(): Job =
		viewModelScope.launch(Dispatchers.IO) {
			setState(true)
		}

	fun handleAlwaysAsk(): Job =
		viewModelScope.launch(Dispatchers.IO) {
			setState(false)
		}

	private suspend fun setState(state: Boolean) {
		saveConfiguration(state)

		// LiveData.value may only be set on the main thread, so this switches back from IO.
		withContext(Dispatchers.Main) {
			_finish.value = true
		}
	}

	private suspend fun saveConfiguration(state: Boolean) {
		withContext(Dispatchers.IO) {
			val settings = attributesSettingsCache
				.get(documentType, jurisdictionId)

			// With nothing stored yet, a new single-entry map such as {context value: true} is
			// saved.
			if (settings == null) {
				attributesSettingsCache.save(
					documentType,
					jurisdictionId,
					mapOf(privacyContextType.value to state)
				)
				return@withContext
			}

			// Copying, then overwriting, keeps other contexts' entries and replaces only this
			// context's value.
			val mutable = settings.toMutableMap()
			mutable[privacyContextType.value] = state
			attributesSettingsCache.save(
				documentType,
				jurisdictionId,
				mutable
			)
		}
	}

}
