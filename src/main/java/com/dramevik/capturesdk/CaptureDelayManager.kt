package com.dramevik.capturesdk

import android.content.Context
import androidx.security.crypto.MasterKey
import com.dramevik.common.capturesdk.core.utils.FileExt
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Manager of capture retries count limits and capture delays after reaching limit.
 */
internal class CaptureDelayManager(private val context: Context) {
    companion object {
        /**
         * How long events are kept as attempts in cache
         * 5 days.
         */
        private val RETENTION_SECONDS = TimeUnit.DAYS.toSeconds(5)

        /**
         * Delay used once 25 or more failures are kept in cache.
         * 1h
         */
        private val DEFAULT_DELAY_SECONDS = TimeUnit.HOURS.toSeconds(1)
    }

    private var delayConfig: CaptureDelayConfiguration = CaptureDelayConfiguration()

    private var attemptStore: EncryptedFileCache? = null

    /**
     * Loading opens the store and drops an unreadable file; saving then rewrites the cache with
     * only entries inside the retention window.
     */
    init {
        loadAttempts()
        saveAttempts()
    }

    /**
     * Add new event with the current timestamp to cache.
     *
     * @param event event code stored before the timestamp
     */
    fun recordEvent(event: String) {
        // Without an open store, events are silently not recorded.
        val store = attemptStore ?: return

        val item = "$event-${System.currentTimeMillis()}"
        // Entries are joined with ':' and each is "<event>-<millis>"; an event code containing '-'
        // is later dropped by parsing as malformed.
        store.writeCache((store.readCache() + item).joinToString(":"))
    }

    /**
     * Return seconds left until the next capture is allowed, 0 if there is no delay.
     */
    fun getRemainingDelay(): Long {
        val entries = attemptStore?.readCache() ?: return 0
        val parsed = filterWithinWindow(parseEntries(entries))

        val maxAttempts = delayConfig.maxCapturesBeforeDelay

        // A zero or negative limit disables delays entirely.
        if (maxAttempts <= 0) {
            return 0
        }

        val stopCount = parsed.filterIsInstance<TimedEvent.Stop>().size
        val attemptsSinceSuccess = entriesSinceLastSuccess(parsed)

        val lastEventIsStart = parsed.lastOrNull() is TimedEvent.Start

        // A trailing Start (success) means no delay, whatever the failure count.
        if (lastEventIsStart) {
            return 0
        } else if (attemptsSinceSuccess.size in (0 until maxAttempts) && stopCount < 25) {
            return 0
        } else {
            // The delay is measured from the most recent kept event; parsed is non-empty here
            // because an empty list falls into the zero-delay branch above.
            val claimedAt = parsed.last().timeMillis

            val delay = if (stopCount >= 25) {
                DEFAULT_DELAY_SECONDS
            } else {
                // Example: limit 3 and 4 attempts since success gives index 1; an index past the
                // array end reuses its last delay.
                val index = attemptsSinceSuccess.size - maxAttempts
                delayConfig.timeCaptureDelayArray.getOrNull(index)
                    ?: delayConfig.timeCaptureDelayArray.last()
            }

            val resumesAt = claimedAt + delay * 1000

            // Rounds down to whole seconds and never goes negative once the delay has passed.
            return (resumesAt - System.currentTimeMillis()).coerceAtLeast(0) / 1000
        }
    }

    /**
     * Return amount of remaining attempts before delay.
     * If we are already in delay - 0.
     */
    fun getRemainingAttempts(): Int {
        val entries = attemptStore?.readCache() ?: return Int.MAX_VALUE

        // Counted over parsed entries inside the retention window only.
        val attemptsSinceLastCapture = entriesSinceLastSuccess(filterWithinWindow(parseEntries(entries)))
            .size

        if (delayConfig.maxCapturesBeforeDelay <= 0) {
            return Int.MAX_VALUE
        }

        // Any active delay reports zero remaining attempts.
        if (getRemainingDelay() > 0) {
            return 0
        }

        return if (attemptsSinceLastCapture < delayConfig.maxCapturesBeforeDelay) {
            delayConfig.maxCapturesBeforeDelay - attemptsSinceLastCapture
        } else {
            // At or past the limit with the delay expired, one more attempt is allowed.
            1
        }
    }

    fun setCaptureDelays(timeCaptureDelayArray: List<Long>) {
        // Empty lists or negative delays are ignored so the previous configuration stays in
        // effect.
        if (timeCaptureDelayArray.isEmpty() || timeCaptureDelayArray.any { it < 0 }) {
            return
        }

        delayConfig = delayConfig.copy(timeCaptureDelayArray = timeCaptureDelayArray)
    }

    fun setMaxAttempts(maxCapturesBeforeDelay: Int) {
        delayConfig = delayConfig.copy(maxCapturesBeforeDelay = maxCapturesBeforeDelay)
    }

    /**
     * Open attempts cache, dropping the cache file if it can't be read.
     */
    private fun loadAttempts() {
        try {
            // Reading here only checks that the file decrypts; the store stays assigned even when
            // reading fails.
            openAttemptStore()?.readCache()
        } catch (e: IOException) {
            // if something went wrong, just start from fresh
            File(FileExt.getNoBackupAppFilePath(context, "capture_delay_attempts.txt")).delete()
        }
    }

    /**
     * Remove outdated items
     */
    private fun saveAttempts() {
        val store = attemptStore ?: return

        val entries = store.readCache()
        val parsed = filterWithinWindow(parseEntries(entries))
        val rewrite = parsed.map {
            val builder = StringBuilder(
                when (it) {
                    is TimedEvent.Start -> "S-"
                    is TimedEvent.Stop -> "F-"
                }
            )

            // Rewrites each entry in the canonical "S-<millis>" or "F-<millis>" form.
            builder.append(it.timeMillis).toString()
        }

        // Writes only when pruning or normalisation changed the content.
        if (rewrite != entries) {
            store.writeCache(rewrite.joinToString(":"))
        }
    }

    /**
     * Remove outdated items (older than [RETENTION_SECONDS]) from a list of [TimedEvent]s.
     */
    private fun filterWithinWindow(entries: List<TimedEvent>): List<TimedEvent> {
        // Keeps events younger than five days, i.e. less than 432,000,000 ms old.
        return entries.filter {
            (System.currentTimeMillis() - it.timeMillis) < (RETENTION_SECONDS * 1000)
        }
    }

    /**
     * Extract events from the list that were after the last successful capture (marked as [TimedEvent.Start]).
     *
     * These events should cause delay on next capture attempt.
     */
    private fun entriesSinceLastSuccess(entries: List<TimedEvent>): List<TimedEvent> {
        // get all failures from last success capture
        val lastSuccess = entries.lastOrNull { it is TimedEvent.Start }

        return if (lastSuccess != null) {
            // indexOf finds the first equal element, so a duplicate Start with the same timestamp
            // would shift the split point.
            entries.subList(entries.indexOf(lastSuccess) + 1, entries.size)
        } else {
            entries
        }
    }

    /**
     * Decode events from cache.
     */
    private fun parseEntries(entries: List<String>): List<TimedEvent> {
        // entries are stored as <S|F>-<timestamp>
        return entries
            .map { it.split("-") }
            .mapNotNull {
                // Anything not exactly "<code>-<number>" is skipped, including negative
                // timestamps.
                if (it.size != 2) {
                    null
                } else {
                    val time = it[1].toLongOrNull() ?: return@mapNotNull null

                    when (it[0]) {
                        "S" -> TimedEvent.Start(time)
                        "F" -> TimedEvent.Stop(time)
                        else -> null
                    }
                }
            }
    }

    /**
     * The master key is built before the file is opened, so a key failure is not caught by the
     * IOException handler.
     */
    private fun openAttemptStore(): EncryptedFileCache? {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return try {
            val file = File(FileExt.getNoBackupAppFilePath(context, "capture_delay_attempts.txt"))
            EncryptedFileCache(context, masterKey, file).also {
                attemptStore = it
            }
        } catch (e: IOException) {
            null
        }
    }
}
