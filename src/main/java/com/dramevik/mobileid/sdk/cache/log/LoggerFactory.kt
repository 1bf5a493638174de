/*
 * Companion invoke operators let LoggerFactory() or LoggerFactory(prefix) return a commons
 * DefaultFactory, optionally with a tag prefix.
 */
package com.dramevik.mobileid.sdk.cache.log

import com.dramevik.android.commons.log.DefaultFactory

interface LoggerFactory: com.dramevik.android.commons.log.LoggerFactory {
    companion object {

        operator fun invoke(): com.dramevik.android.commons.log.LoggerFactory {
            return DefaultFactory()
        }

        operator fun invoke(tagPrefx:String): com.dramevik.android.commons.log.LoggerFactory {
            return DefaultFactory(tagPrefx)
        }
    }
}
