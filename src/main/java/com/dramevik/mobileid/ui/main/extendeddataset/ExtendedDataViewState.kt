/*
 * Three screen states: Loading, Loaded with the labeled fields, and Error.
 */
package com.dramevik.mobileid.ui.main.extendeddataset

import com.dramevik.mobileid.aamva.models.AamvaField

sealed interface ExtendedDataViewState {
    object Loading : ExtendedDataViewState

    class Loaded(
        val items: List<AamvaField>
    ) : ExtendedDataViewState

    object Error : ExtendedDataViewState
}
