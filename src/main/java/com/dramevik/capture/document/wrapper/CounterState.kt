/*
 * These are TimeoutCounter's states: idle, counting, or finished after the timeout fires.
 */
package com.dramevik.capture.document.wrapper

internal enum class CounterState {
    IDLE,
    STARTED,
    FINISHED,
}
