/*
 * The companion invoke operators let callers write LoggerFactory() or LoggerFactory(prefix).
 * Either way they get a DefaultFactory, with the prefix passed on when given.
 */
package com.dramevik.mobileid.sdk.core.log

import com.dramevik.android.commons.log.DefaultFactory

interface LoggerFactory : com.dramevik.android.commons.log.LoggerFactory {
    companion object {
        operator fun invoke(): com.dramevik.android.commons.log.LoggerFactory = DefaultFactory()
        operator fun invoke(tagPrefx: String): com.dramevik.android.commons.log.LoggerFactory = DefaultFactory(tagPrefx)

    }

}
