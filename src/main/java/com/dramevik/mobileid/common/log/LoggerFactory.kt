package com.dramevik.mobileid.common.log

import com.dramevik.android.commons.log.DefaultFactory

/**
 * Entry point for the app's loggers: `private val log by LoggerFactory()` gives a logger tagged with
 * the owner's class name, and an optional prefix is put in front of that tag.
 */
object LoggerFactory {
    operator fun invoke(tagPrefix: String = ""): DefaultFactory = DefaultFactory(tagPrefix)
}
