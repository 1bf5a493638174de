/*
 * Shows a fixed cancelled-account screen whose only button closes the app's task. While the screen
 * is started, it forwards every SDK event to AccountStateHandler. The listener is added in onStart
 * and removed in onStop, so the handler gets events only while the screen is visible.
 */
package com.dramevik.mobileid.accountCancelled

import android.os.Bundle
import com.dortavan.eid.R
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.accountlocked.AccountStateHandler
import com.dramevik.mid.sdk.events.EventType as SdkEvent
import com.dramevik.mobileid.sdk.SdkEventListener
import com.dramevik.mobileid.view.InfoButtonsView
import org.koin.android.ext.android.get
import mid.sdk.core.service.EventRegistry
import guard.Keep

@Keep
internal class AccountCancelledActivity : ErrorInfoActivity() {

    /**
     * Resolved from Koin lazily, on first use in onStart rather than when the activity is
     * constructed.
     */
    private val registry by lazy { get<EventRegistry>() }

    private val state by lazy { get<AccountStateHandler>() }

    private val listener = object : SdkEventListener {
        override fun onEvent(event: SdkEvent) {
            state.onSdkEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeader(getString(R.string.canceled_header))
        setMessage(getString(R.string.canceled_message))
        // The !! throws if the layout has no R.id.buttons view. Hiding the primary button leaves
        // close as the only action.
        findViewById<InfoButtonsView>(R.id.buttons)!!.apply {
            primary.hide()
            secondary.text(getString(R.string.button_close_app))
            // finishAffinity finishes this activity and those below it in the task with the same
            // affinity.
            secondary.click { finishAffinity() }
        }
    }

    override fun onStart() {
        super.onStart()
        registry.addListener(listener)
    }

    override fun onStop() {
        super.onStop()
        registry.removeListener(listener)
    }
}
