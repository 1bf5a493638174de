package iso18013

import android.util.Log

/**
 * The ISO 18013-5 session's logger: trace, debug and error lines go to logcat under the tag that
 * [IsoLogTags.createTag] builds from the session id and the component name.
 */
internal class ErrorLogger(private val tag: String) {
    fun trace(message: String) {
        Log.v(tag, message)
    }

    fun trace(message: () -> String) = trace(message())

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun logError(message: String) {
        Log.e(tag, message)
    }

    fun logError(message: () -> String) = logError(message())
}
