/*
 * Declares how callers obtain a named Cache without knowing how it is stored.
 */
package com.dramevik.mobileid.core.cache

import com.dramevik.android.commons.cache.Cache

interface CacheFactory {

    fun create(name: String): Cache
}
