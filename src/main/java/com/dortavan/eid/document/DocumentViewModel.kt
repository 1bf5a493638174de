package com.dortavan.eid.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.documentrenderer.viewmodel.RendererState
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument
import kotlinx.coroutines.CancellationException

/**
 * The rendered document screen's document: fetchAssets() reads the wallet's credential and its render document
 * again, into the renderer state. A failure of the wallet comes as a message with its text.
 */
class DocumentViewModel(
    private val credentialsAdapter: CredentialsAdapter,
    private val renderDocument: RenderDocument
) : ViewModel() {

    private val log by LoggerFactory("DocumentViewModel")

    private val state = MutableLiveData<RendererState>()
    private val message = MutableLiveData<String>()

    fun rendererState(): LiveData<RendererState> = state

    fun messages(): LiveData<String> = message

    suspend fun fetchAssets() {
        try {
            val credential = credentialsAdapter.getCredentials().values.firstOrNull() ?: return
            renderDocument.updateDocument(credential)
            state.value = RendererState(credential.id, renderDocument.getDocument(credential))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e("Error on fetching the document", e)
            message.value = e.message ?: e.toString()
        }
    }
}
