/*
 * Combines two loading flags into one visibility signal for a full-screen document loader.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel

class FullScreenDocumentLoaderController(
    documentViewModel: DocumentViewModel,
    documentViewLoader: LoaderLiveData
) {
    val visibility = MediatorLiveData<Boolean>().addSources(
        arrayOf<LiveData<Boolean>>(
            documentViewModel.documentDataLoader,
            documentViewLoader
        )
    ) {
        checkVisibility(it)
    }

    /**
     * Returns true if any loader's current value is true; a loader with no value yet counts as
     * false, so null and false give false.
     */
    private fun checkVisibility(loaders: Array<LiveData<Boolean>>) =
        loaders.any { it.value ?: false }
}
