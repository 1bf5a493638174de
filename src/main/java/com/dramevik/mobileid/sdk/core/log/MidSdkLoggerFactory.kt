/*
 * Creates loggers whose tag joins loggerContext, a sub-tag and a class name with dots. It also
 * serves as a property delegate that uses the owner's class. Each logger is a CompositeLogger
 * holding one console logger, which is Logcat when it can be built and SystemLogger otherwise.
 */
package com.dramevik.mobileid.sdk.core.log

import com.dramevik.android.commons.log.Logcat
import com.dramevik.android.commons.log.Logger
import kotlin.reflect.KProperty
import log.CompositeLogger

class MidSdkLoggerFactory(val loggerContext: String, val loggerSubtopic: String, val subTag: String = "") :
    com.dramevik.android.commons.log.LoggerFactory {

    constructor() : this("", "")

    constructor(loggerTopic: String) : this(loggerTopic, "")

    override fun create(obj: Any): Logger = create(obj, "")

    override fun create(obj: Any, subTag: String) = create(obj::class.java, subTag)

    override fun <T : Any?> create(clazz: Class<T>, subTag: String): Logger =
        createLogger(clazz.simpleName, subTag)

    private fun createLogger(className: String, subTag: String): Logger {
        // Empty parts are skipped. For example, context "mid", subTag "net" and class "Foo" give
        // "mid.net.Foo", while an empty context gives ".net.Foo".
        val loggerSb = StringBuilder().apply {
            append(loggerContext)
            if (subTag.isNotEmpty()) {
                append(".$subTag")
            }
            if (className.isNotEmpty()) {
                append(".$className")
            }
        }.toString()
        return loggerStream(loggerSb)
    }

    /**
     * Here the constructor's subTag is used. A null thisRef drops the class part, which leaves
     * only the context and the sub-tag.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Logger {
        thisRef?.let {
            return create(thisRef.javaClass, subTag)
        }
        return createLogger("", subTag)
    }

    private fun loggerStream(tag: String): Logger =
        mutableListOf(
            stdOutLogger(tag),
        ).let(::CompositeLogger)

    /**
     * If constructing Logcat throws a RuntimeException, a SystemLogger with the same tag is
     * returned in its place.
     */
    private fun stdOutLogger(tag: String): Logger =
        try {
            Logcat(tag)
        } catch (e: RuntimeException) {
            com.dramevik.android.commons.log.SystemLogger(tag)
        }

    private fun externalFilesLogger(tag: String): Logger {
        val dirName: String = if (loggerSubtopic.length > 0) "mid_sdk_logs/${loggerContext}" else "mid_sdk_logs"
        val fileName = if (loggerSubtopic.length > 0) "${loggerContext}_${loggerSubtopic}" else loggerContext

        return FileLogger.FileLoggerFactory.create(dirName, fileName, tag)
    }
}
