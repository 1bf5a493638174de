/*
 * Gives activities a coroutine scope whose launches default to the IO dispatcher, plus a
 * main-thread context exposed as ui. Both are bound to one SupervisorJob, so destroying the
 * activity cancels all work started through either.
 */
package com.dramevik.android.commons.ui

import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

abstract class CoroutineScopeActivity : AppCompatActivity(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = ioScope.coroutineContext

    val ui: CoroutineContext
        get() = uiScope.coroutineContext

    /**
     * Shared by both scopes. Because it is a supervisor job, one failing child does not cancel its
     * siblings.
     */
    private val activityJob: CompletableJob = SupervisorJob()
    private val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + activityJob)
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + activityJob)

    public override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancelChildren()
        ui.cancelChildren()
        coroutineContext.cancel()
        ui.cancel()
        cancel()
    }
}
