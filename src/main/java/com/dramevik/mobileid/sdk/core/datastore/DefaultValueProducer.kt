package com.dramevik.mobileid.sdk.core.datastore

/**
 * Default value producer for [typedDataStore]
 */
internal fun interface DefaultValueProducer<T> {
    /**
     * Called for each missing or unreadable value, so it should return a fresh instance every
     * time.
     */
    operator fun invoke(): T
}
