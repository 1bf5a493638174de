/*
 * Runs the given action once, as a coroutine started on the main dispatcher as soon as the object
 * is constructed, so callers need not keep the instance.
 */
package com.dramevik.android.iso18013.presentment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class CoroutineLauncher (
    action: () -> Unit,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {
    /**
     * The scope has no Job, so the coroutine launched in init has no cancellable parent, and
     * launch's own dispatcher decides where the action runs.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main
    // Lets callers pass the action as a trailing lambda.
    constructor(mainDispatcher: CoroutineDispatcher = Dispatchers.Main, action: () -> Unit) : this(action, mainDispatcher)

    init{
        // The constructor returns before the action runs, because the default main dispatcher
        // schedules the action rather than calling it inline.
        launch(mainDispatcher){
            action()
        }
    }
}
