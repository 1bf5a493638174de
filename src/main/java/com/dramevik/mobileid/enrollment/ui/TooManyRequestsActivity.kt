/*
 * Shows an error screen after too many enrollment requests, built on ErrorInfoActivity by setting
 * its error code, image, header and message. The message text depends on an optional timeout
 * passed in the intent. Buttons come from two places: first the configured actions bound for
 * VIEW_ID, then a fixed OK button that cancels enrollment through the injected navigator.
 */
package com.dramevik.mobileid.enrollment.ui

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.R
import com.dramevik.mobileid.core.time.getRoundedUpMinutes
import com.dramevik.mobileid.enrollment.CancelEnrollmentNavigator
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class TooManyRequestsActivity : ErrorInfoActivity() {

    /**
     * The activity itself is passed as a parameter to the Koin definition that builds the binder.
     */
    private val viewActionBinder: ViewActionBinder by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf(this) }
    private val cancelEnrollmentNavigator: CancelEnrollmentNavigator by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    // Read by ErrorInfoActivity.onCreate, which shows them.
    override val errorCode = 10429
    override val image = ErrorInfoActivity.ImageType.MAN.value
    override val header by lazy { getString(R.string.mid_wl_too_many_requests_header) }
    override val message by lazy { setupMessage() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dynamicButtonsView = dynamicButtonsView

        // The configured actions are bound first, so the OK button added below comes after them in
        // the container.
        viewActionBinder.bindActions(
            screenName = VIEW_ID,
            dynamicInfoButtonsView = dynamicButtonsView
        )

        dynamicButtonsView.addActionView(getString(R.string.mid_wl_ok)) {
            cancelEnrollmentNavigator.navigate()
        }
    }

    private fun setupMessage(): String {
        // A missing extra reads as 0, which selects the generic message without a time.
        val timeoutValue = intent.getLongExtra(TIMEOUT_VALUE, 0L)
        val messageWithTime = if (timeoutValue != 0L) {
            // The same Int chooses the plural form and fills the placeholder; a result of 3, for
            // example, gives the plural text for 3 with "3" inserted.
            val formattedTime = timeoutValue.getRoundedUpMinutes().toInt()
            resources.getQuantityString(
                R.plurals.mid_wl_too_many_requests_message_with_time,
                formattedTime,
                formattedTime
            )
        } else {
            getString(R.string.mid_wl_too_many_requests_message)
        }

        // The two parts are joined directly, so any space between them must come from the string
        // resources.
        return "$messageWithTime${getString(R.string.mid_wl_too_many_requests_message_2)}"
    }

    companion object {

        /**
         * Intent extra key holding the blocking timeout as `Long` (optional, 0 when absent).
         */
        const val TIMEOUT_VALUE = "timeoutValue"
        const val VIEW_ID = "TooManyRequests"
    }
}
