package com.dramevik.mobileid.common.lifecycle

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Represents the loading status as a [LiveData]. Initial value is `false`. To use it:
 * <pre>
 * loaderState.run {
 *     // Do some tasks here
 * }
 * </pre>
 *
 * The setter value is modified automatically when calling this method: when the [action] starts it will be set to
 * `true` and to `false` once the [action] is done, whether it succeeded or failed.
 */
class LoaderLiveData : MutableLiveData<Boolean>() {

    init {
        // Set here so observers see false before any run.
        value = false
    }

    /**
     * Runs the [action] and changes state appropriately.
     */
    suspend fun <T> run(action: suspend () -> T): T {
        try {
            // The value is set on the main thread, so callers may invoke this from any dispatcher.
            withContext(Dispatchers.Main) { value = true }
            return action.invoke()
        } finally {
            // Runs even when the action throws or is cancelled, so the loader never stays stuck at
            // true.
            withContext(Dispatchers.Main) { value = false }
        }
    }

}
