package com.dramevik.capturesdk

import android.os.AsyncTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal object ActionExecutor {
    
    // Background scope running on the AsyncTask thread pool
    private val scope = CoroutineScope(SupervisorJob() + AsyncTask.THREAD_POOL_EXECUTOR.asCoroutineDispatcher())
    
    fun <A> execute(action: ValueProvider<A>, callback: AsyncCallbacks<A>) {
        
        // Callbacks run on the main thread, the action on the background scope
        MainScope().launch {
            try {
                callback.onPreExecute()
                val value = scope.async { // Don't use launch as we need to return value.
                    action.get()
                }.await() // await for computation to finish
                callback.onSuccess(value)
                
            } catch (e: CancellationException) {
                throw e; // Cancellation is passed on, not reported as an error
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
        
    }
}
