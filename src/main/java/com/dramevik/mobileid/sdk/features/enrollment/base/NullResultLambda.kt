/*
 * Fetch function that always returns null when there is no source.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal object NullResultLambda : () -> String? {
    override fun invoke(): String? = null
}
