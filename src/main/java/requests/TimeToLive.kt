package requests

/**
 * How long created claims live, in the given [unit].
 */
data class TimeToLive(val unit: TimeUnit)

enum class TimeUnit {
    MINUTES
}
