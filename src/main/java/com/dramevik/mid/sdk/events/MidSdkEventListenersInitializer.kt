package com.dramevik.mid.sdk.events

import kotlinx.coroutines.Job

/**
 * The returned Job runs registration on the main dispatcher; events are only delivered after it
 * has run.
 */
interface MidSdkEventListenersInitializer {
    /**
     * Will initiate event listener. You do not use this api.
     */
    fun register(): Job
}
