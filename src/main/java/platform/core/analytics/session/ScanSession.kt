package platform.core.analytics.session

import android.os.SystemClock
import com.dramevik.mobileid.analytics.Analytics

/**
 * A barcode scan session for analytics: [initSession] starts it once the device can scan,
 * [endSession] tags how long the scan took once it succeeded (a session that was not started tags
 * nothing).
 */
class ScanSession(private val analytics: Analytics) {
    private var startedAt: Long? = null

    fun initSession() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun endSession() {
        val start = startedAt ?: return
        startedAt = null
        analytics.tagEvent(EVENT, mapOf(DURATION to (SystemClock.elapsedRealtime() - start).toString()))
    }

    companion object {
        const val EVENT = "Scan session"
        const val DURATION = "Duration (ms)"
    }
}
