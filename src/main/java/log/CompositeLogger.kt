package log

import com.dramevik.android.commons.log.Logger

class CompositeLogger(val loggers: List<Logger>) : Logger {

    override fun d(message: String) {
        // Debug messages are not forwarded to the wrapped loggers.
    }

    override fun e(message: String) {
        loggers.forEach { it.e(message) }
    }

    override fun i(message: String) {
        // Info messages are not forwarded to the wrapped loggers.
    }

    override fun v(message: String) {
        // Verbose messages are not forwarded to the wrapped loggers.
    }

    override fun e(message: String, throwable: Throwable) {
        loggers.forEach { it.e(message, throwable) }
    }
}
