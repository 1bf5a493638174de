package com.dramevik.mobileid.realid.developer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.DocumentDataService
import kotlinx.coroutines.launch

class RealIDDebugViewModel(
    private val cache: Cache,
    private val documentDataService: DocumentDataService,
    private val applicationData: ApplicationData
) : ViewModel() {

    fun clearDocuments() = viewModelScope.launch {
        documentDataService.clearScanned()
    }

    fun clearSurvey() = viewModelScope.launch {
        documentDataService.clearFlow("RealIDSurvey")
        cache.remove("snapshot")
    }

    fun clearSignature() = viewModelScope.launch {
        documentDataService.clearFlow("Signature")
    }

    fun clearApplicationData() = viewModelScope.launch {
        applicationData.clear()
    }
}
