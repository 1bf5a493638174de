/*
 * Starts the given block in a coroutine from the constructor, so creating an instance schedules
 * the work at once and the instance itself is not needed afterwards.
 */
package com.dramevik.android.iso18013.security.common

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnUiThread(block: () -> Unit) : CoroutineScope {
  override val coroutineContext: CoroutineContext
    get() = null!!

  init {
    launch {
      block()
    }
  }
}
