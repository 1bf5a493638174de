package com.dramevik.mobileid.sdk.features.enrollment.base

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side
import com.dramevik.mobileid.sdk.core.tools.decodeBase64
import com.dramevik.mobileid.sdk.core.tools.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

/** What the review screen shows: the side's cropped capture once loaded. */
data class DocumentReviewUiState(
    val loading: Boolean = true,
    val image: Bitmap? = null
)

/** What the review asks of its screen, one at a time and in order. */
sealed class DocumentReviewEvent {
    /** The page has no capture to review: it is captured again. */
    data class Recapture(val side: Side) : DocumentReviewEvent()
}

/**
 * The review of one captured page of the document (named by its side in Koin): loads the page's
 * cropped capture from the enrollment's image store.
 */
class DocumentReviewViewModel2(
    private val side: Side,
    private val imagesStore: DocumentImagesStore
) : ViewModel() {

    private val _uiState = MutableStateFlow(DocumentReviewUiState())
    val uiState: StateFlow<DocumentReviewUiState> = _uiState

    private val events = Channel<DocumentReviewEvent>(Channel.UNLIMITED)
    val orderedFlowEvents: Flow<DocumentReviewEvent> = events.receiveAsFlow()

    suspend fun loadDocumentReview() {
        val key = if (side == Side.FRONT) "FrontImageCropped" else "BackImageCropped"
        val image = withContext(Dispatchers.IO) {
            imagesStore.cache[key].orEmpty().takeIf(String::isNotEmpty)?.decodeBase64()?.toBitmap()
        }
        _uiState.value = DocumentReviewUiState(loading = false, image = image)
        if (image == null) events.send(DocumentReviewEvent.Recapture(side))
    }

    /** Drops the events that no one has handled yet (the screen is closing). */
    fun flushActions() {
        while (events.tryReceive().isSuccess) Unit
    }
}
