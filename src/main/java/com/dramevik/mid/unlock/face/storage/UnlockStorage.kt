/*
 * Merges the retry counter and time contracts so one object can serve both.
 */
package com.dramevik.mid.unlock.face.storage

import com.dramevik.mid.unlock.face.storage.counter.RetryCounterStorage
import com.dramevik.mid.unlock.face.storage.time.LocalTimeStorage

interface UnlockStorage : RetryCounterStorage, LocalTimeStorage
