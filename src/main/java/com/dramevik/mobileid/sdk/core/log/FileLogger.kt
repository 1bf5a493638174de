/*
 * Appends one line per log call to "<fileName>.log" in a LocalFileCache. Each line carries a level
 * tag, a timestamp from the shared formatter and the logger's tag. FileLoggerFactory builds that
 * cache on external storage with the AppendNewLine strategy. It takes the Context from
 * DependenciesStore, so a Context must be registered there before create is called.
 */
package com.dramevik.mobileid.sdk.core.log

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.core.cache.files.LocalFileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.sdk.di.DependenciesStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileLogger(cache: LocalFileCache, fileName: String, tag: String) : Logger {
    companion object {
        /**
         * Shared by every FileLogger, and SimpleDateFormat is not thread-safe, so
         * currentTimestamp formats while holding its lock.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    }

    private val cache: Cache = cache
    private val tag: String = tag
    /**
     * For example, fileName "mid_net" writes to "mid_net.log".
     */
    private val logFileName: String = "${fileName}.log"
    override fun v(message: String) {
        cache.set(logFileName, "[VERBOSE]\t[${FileLoggerFactory.currentTimestamp()}\t[${tag}]: ${message}")
    }

    override fun d(message: String) {
        cache.set(logFileName, "[DEBUG]\t${FileLoggerFactory.currentTimestamp()}\t[${tag}]: ${message}")
    }

    override fun i(message: String) {
        cache.set(logFileName, "[INFO]\t${FileLoggerFactory.currentTimestamp()}\t[${tag}]: ${message}")
    }

    override fun e(message: String) {
        cache.set(logFileName, "[ERROR]\t[${FileLoggerFactory.currentTimestamp()}\t[${tag}]: ${message}")
    }

    override fun e(message: String, e: Throwable) {
        // The stack trace is written out frame by frame.
        cache.set(logFileName, "[ERROR]\t${FileLoggerFactory.currentTimestamp()}\t[${tag}]: ${message} ${e.message})\n${e.stackTraceToString()}")
    }


    object FileLoggerFactory {
        /**
         * Locks on the shared formatter itself, so concurrent loggers never format at the same
         * time.
         */
        fun currentTimestamp(): String = synchronized(dateFormat) { dateFormat.format(Date()) }
        fun create(dirName: String, fileName: String, tag: String): FileLogger {
            val context = DependenciesStore.get(Context::class)
            // dirName names the directory inside external storage where the log file is kept.
            val cache = LocalFileCache(Type.External(context), SetStrategy.AppendNewLine, dirName)
            return FileLogger(cache, fileName, tag)
        }
    }
}
