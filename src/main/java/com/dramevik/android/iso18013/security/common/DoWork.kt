package com.dramevik.android.iso18013.security.common

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DoWork : CoroutineScope {
  /**
   * Any uncaught failure in this scope is rethrown as a CoroutineException with code 1055, with a
   * fixed message when the original has none.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    throw CoreException.CoroutineException(1055, exception.message ?: "Coroutine Exception")
  }

  // Runs block, hands its result to onComplete in a new coroutine, then cancels this scope.
  fun <T> async(block: suspend () -> T, onComplete: (T) -> Unit) {
    // The outer coroutine runs block first, so onComplete never starts before a result exists.
    launch {
      val result = block()
      // The scope is cancelled only after onComplete returns, so one DoWork instance serves a
      // single async call.
      launch {
        onComplete(result)
        this@DoWork.cancel()
      }
    }
  }

  override val coroutineContext: CoroutineContext
    get() = null!!
}
