/*
 * Keeps one credential's attribute values in LiveData and its portrait in CredentialMedia's
 * StateFlow. Attribute values load only when a caller runs refreshValues. The portrait loads after
 * each refresh, and again on every update event for the same id through a collector started at
 * construction.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.events.credentialUpdated
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMedia
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMediaData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Provides the attribute values and the portrait of a credential whose document is not rendered.
 */
class NoRenderDocumentDetailsViewModel(
  private val selectedCredentialId: String,
  private val credentialsAdapter: CredentialsAdapter,
) : ViewModel() {
  private val credentialMedia = CredentialMedia()
  private val _documentValues = MutableLiveData<DocumentValues>()
  val documentValues: LiveData<DocumentValues> = _documentValues
  val credentialMediaData: StateFlow<CredentialMediaData> = credentialMedia.credentialPortrait

  init {
    registerUpdateListener()
  }

  /**
   * Assigning LiveData.value needs the main thread, so call this from a main-thread coroutine. It
   * returns before the portrait finishes loading.
   */
  suspend fun refreshValues() {
    val data = credentialsAdapter.getCredential(selectedCredentialId)
    val values = DocumentValues.create(data)
    _documentValues.value = values
    loadData(data)
  }

  /**
   * Runs until the ViewModel is cleared. Events for other ids are dropped, and matching events
   * refresh only the portrait, not the attribute values.
   */
  private fun registerUpdateListener() = viewModelScope.launch {
    credentialsAdapter.events
      .credentialUpdated
      .filter { it.credential.id == selectedCredentialId }
      .collect {
        loadData(it.credential)
      }
  }

  /**
   * Launching in viewModelScope keeps media loading off the caller's path and cancels it when the
   * ViewModel is cleared.
   */
  private suspend fun loadData(credential: CredentialData) = viewModelScope.launch {
    credentialMedia.loadMedia(credential)
  }
}
