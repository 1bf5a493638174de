/*
 * Announces the document details state through an accessibility reader. The latest state is paired
 * with the latest visibility flag, and pairs whose flag is true are dropped. Each remaining pair
 * becomes a spoken message, and collection lasts until the given scope is cancelled.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import com.dramevik.mobileid.R
import com.dramevik.mobileid.common.accessibility.MidAccessibilityReaderProvider
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DocumentDetailsAccessibilityReader(
    private val midAccessibilityReaderProvider: MidAccessibilityReaderProvider,
    private val resourcesProvider: ResourcesProvider,
) {
    fun onEvent(
        documentDetailsInformationFlow: Flow<DocumentDetailsInformation>,
        visibilityFlow: Flow<Boolean>,
        coroutineScope: CoroutineScope,
    ) {
        // Fetched once per onEvent call; if it is null, messages are still built but nothing is
        // read.
        val reader = midAccessibilityReaderProvider.getReader()
        // combine emits only after both flows have emitted, then on every change of either, so a
        // flag returning to false re-announces the current state.
        documentDetailsInformationFlow.combine(visibilityFlow) { state, resumed ->
            state to resumed
        }.filterNot {
            it.second
        }.onEach {
            // Loaded and Error have their own strings; any other state is announced as loading.
            val message = when (it.first) {
                is DocumentDetailsInformation.Loaded -> resourcesProvider.getString(R.string.mid_wl_document_details_loaded_accessibility_announcement)
                is DocumentDetailsInformation.Error -> resourcesProvider.getString(R.string.mid_wl_document_details_error_accessibility_announcement)
                else -> resourcesProvider.getString(R.string.mid_wl_document_details_loading_accessibility_announcement)
            }
            reader?.read(message)
        }.launchIn(coroutineScope)
    }
}
