/*
 * Exposes the device wall-clock time in milliseconds, read fresh on each access.
 */
package com.dramevik.mobileid.sdk.core.time

class LocalTimeProvider {
    val currentTimeMillis: Long get() = System.currentTimeMillis()
}
