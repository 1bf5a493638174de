package com.dramevik.mobileid.documentrenderer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The renderer state shared by the screens of one activity: the last state that a screen handed in is the one
 * available for rendering.
 */
class RendererStateViewModel : ViewModel() {

    private val states = MutableLiveData<RendererState>()

    fun updateState(state: RendererState) {
        states.value = state
    }

    fun availableStates(): LiveData<RendererState> = states
}
