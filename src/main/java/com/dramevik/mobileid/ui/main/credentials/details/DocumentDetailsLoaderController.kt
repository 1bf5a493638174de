/*
 * Combines four loading flags into one visibility value. A MediatorLiveData is built over the
 * document, document data, attribute and dynamic column loaders, with the column loader's flow
 * converted by asLiveData. checkVisibility is handed to addSources as the step that combines them.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel

class DocumentDetailsLoaderController internal constructor(
  documentController: DocumentController,
  documentViewModel: DocumentViewModel,
  documentDetailsViewModel: DocumentDetailsViewModel,
  dynamicColumnViewController: DynamicColumnViewController
) {

  val visibility: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().addSources(arrayOf<LiveData<Boolean>>(
      documentController.documentsLoader,
      documentViewModel.documentDataLoader,
      documentDetailsViewModel.attributesLoader,
      dynamicColumnViewController.dynamicColumnViewLoader.asLiveData()
  )) { loaders ->
    checkVisibility(loaders)
  }

  @Suppress("LongParameterList")
  private fun checkVisibility(livesData: Array<LiveData<Boolean>>): Boolean {
    livesData.forEach { liveData ->
      if (liveData.value == true)
        return true
    }
    return false
  }
}
