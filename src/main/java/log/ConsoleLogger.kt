package log

object ConsoleLogger : SdkLogger {
    override fun logDebug(tag: String, message: String) {
        println("$tag - $message")
    }

    override fun logWarning(tag: String, message: String) {
        println("$tag - $message")
    }

    override fun i(message: String) {
        println("mobileID.Log - $message")
    }

    override fun logError(tag: String, message: String, throwable: Throwable) {
        println("$tag - $message $throwable")
    }
}
