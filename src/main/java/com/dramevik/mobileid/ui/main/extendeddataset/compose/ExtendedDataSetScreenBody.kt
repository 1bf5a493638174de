/*
 * Chooses the screen body from one captured view state. Loading shows a spinner. Error calls
 * onError instead of drawing content. Loaded draws the field content, padded by the scaffold
 * insets.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dramevik.mobileid.ui.main.extendeddataset.ExtendedDataViewState

class ExtendedDataSetScreenBody(
    private val extendedDataViewState: ExtendedDataViewState,
    private val onError: () -> Unit,
    private val onLinkClick: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Binding to viewState smart-casts it, so the Loaded branch can hand the typed state with
        // its items to ExtendedDataSetContent.
        when (val viewState = extendedDataViewState) {
            is ExtendedDataViewState.Loading -> Loading()
            is ExtendedDataViewState.Error -> onError()
            is ExtendedDataViewState.Loaded -> ExtendedDataSetContent(
                loaded = viewState,
                modifier = Modifier.padding(paddingValues),
                onLinkClick = onLinkClick
            )
        }
    }
}
