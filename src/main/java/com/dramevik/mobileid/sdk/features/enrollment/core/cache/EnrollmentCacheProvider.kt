/*
 * Declares how enrollment code obtains the shared cache instance it works with.
 */
package com.dramevik.mobileid.sdk.features.enrollment.core.cache

import com.dramevik.android.commons.cache.Cache

internal interface EnrollmentCacheProvider {

    fun get(): Cache
}
