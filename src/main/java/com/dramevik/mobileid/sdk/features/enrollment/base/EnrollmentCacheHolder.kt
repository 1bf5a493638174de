/*
 * Wraps one Cache instance in a dedicated internal holder type.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache

internal class EnrollmentCacheHolder(
    val cache: Cache,
)
