/*
 * Extends the ServiceUuids contract with a single readiness check.
 */
package com.dramevik.android.iso18013.presentment

interface ReadyCheck:ServiceUuids {
    fun isReady(): Boolean
}
