/*
 * Runs one background task on the IO dispatcher and hands its result to a callback on the main
 * dispatcher. Any uncaught failure reaches the error callback as a validation exception with code
 * 1055. The scope owns a single Job, so destroySelf after display ends the scope for good, and
 * later async calls on the same instance launch into a cancelled job and do not run.
 */
package com.dramevik.android.iso18013.common

import com.dramevik.android.iso18013.presentment.CoreCborException
import com.dramevik.android.iso18013.presentment.CoreExceptionBase
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DoWork(
  error: (CoreExceptionBase) -> Unit,
  ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
  private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {
  val exceptionHandler: CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
      CoroutineExceptionHandler {
      // Uses a fixed message when the throwable carries none.
      override fun handleException(context: CoroutineContext, exception: Throwable) {
        error(
          CoreCborException.CoreValidationException(
            1055, exception.message ?: "Coroutine Exception"))
      }
    }
  override val coroutineContext: CoroutineContext = Job() + ioDispatcher + exceptionHandler

  internal fun destroySelf() = cancel()

  // Runs action on the IO context, then hands its result to display on the main dispatcher and cancels this scope.
  @Throws(CoreCborException.CoreValidationException::class)
  fun <T> async(action: suspend () -> T, display: (T) -> Unit) {
    launch(exceptionHandler) {
      val result = action()
      launch(mainDispatcher) {
        display(result)
        // Cancelling the scope's Job here also stops any other coroutine still running in this
        // scope.
        destroySelf()
      }
    }
  }
}
