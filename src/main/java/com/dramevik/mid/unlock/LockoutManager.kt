package com.dramevik.mid.unlock

import android.content.Context
import com.dramevik.mobileid.common.listener.LifecycleListener
import com.dramevik.android.commons.cache.Cache

/**
 * The unlock lockout singleton: it holds the app context, the shared encrypted cache, the app
 * lifecycle listener and the unlock feature status that [LockoutManagerFactory] resolves. The
 * screens that hold it reach its operations only by run-time lookup.
 */
class LockoutManager(
    private val context: Context,
    private val cache: Cache,
    private val lifecycleListener: LifecycleListener,
    private val unlockFeatureStatus: UnlockFeatureStatus
)
