package com.dramevik.mobileid.documentrenderer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.documentrenderer.model.Page

/**
 * Renders a state into the pages that the document view shows (none for a credential without a render document).
 */
class DocumentRendererViewModel : ViewModel() {

    private val _pages = MutableLiveData<List<Page>>(emptyList())
    val pages: LiveData<List<Page>> = _pages

    suspend fun render(state: RendererState) {
        _pages.value = state.document?.pages.orEmpty()
    }
}
