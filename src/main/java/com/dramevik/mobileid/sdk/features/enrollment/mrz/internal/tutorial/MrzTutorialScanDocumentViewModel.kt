/*
 * Exposes the document type for the tutorial scan screen as a StateFlow. Observers first get
 * DOCUMENT_ID, then the stored type once the storage read finishes.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage.MrzEnrollmentStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class MrzTutorialScanDocumentViewModel(
  private val mrzEnrollmentStorage: MrzEnrollmentStorage,
) : ViewModel() {

  private val mutableDocumentType = MutableStateFlow(MrzDocumentType.DOCUMENT_ID)
  val documentType: StateFlow<MrzDocumentType> = mutableDocumentType

  init {
    // Replace the default with the document type kept in storage
    viewModelScope.launch {
      // The read runs in viewModelScope. If the ViewModel is cleared before it returns, the read
      // is cancelled and the default stays in place.
      mutableDocumentType.value = mrzEnrollmentStorage.getDocumentType()
    }
  }
}
