/*
 * Runs action once, as soon as the object is built, in a coroutine on the dispatcher passed in.
 */
package com.dramevik.android.iso18013.presentment

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainThreadLauncher(action: () -> Unit, mainDispatcher: CoroutineDispatcher) : CoroutineScope {
    /**
     * This context holds no Job, so nothing in this class can cancel the launched action.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    init {
        // The given dispatcher takes the place of Dispatchers.Main for this coroutine.
        launch(mainDispatcher) {
            action()
        }
    }
}
