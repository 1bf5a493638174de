/*
 * Exposes KeyPairStore over a given Cache and adds no behavior of its own.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

internal class CacheBackedKeyStore(cache: Cache) : KeyPairStore(cache)
