/*
 * Declares a suspending start step and a navigate call for navigation driven by the foreground.
 */
package com.dortavan.eid.utils

interface MidNavigationForegroundLifecycleListener {
    suspend fun start()
    fun navigate()

}
