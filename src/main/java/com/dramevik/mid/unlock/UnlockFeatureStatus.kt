/*
 * Suspending check of whether an unlock feature is usable; @Throws declares reflection exceptions
 * for Java callers.
 */
package com.dramevik.mid.unlock

interface UnlockFeatureStatus {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun isAvailable(): Boolean
}
