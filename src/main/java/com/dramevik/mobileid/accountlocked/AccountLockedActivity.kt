/*
 * Shows the locked-account screen with a FAQ link and keeps the account state current while the
 * screen is started. onStart registers two EventRegistry listeners: one passes SDK events to
 * AccountStateHandler, and the other triggers a state recheck on render status changes. onStart
 * also runs one recheck immediately and asks MidSdkIntegration to update, each in a
 * lifecycle-bound coroutine. onStop removes both listeners, so they never pile up across restarts.
 */
package com.dramevik.mobileid.accountlocked

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.coroutineScope
import com.dortavan.eid.R
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.core.navigation.uri.ChromeTabUtils
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.sdk.RenderStatusListener
import com.dramevik.mid.sdk.events.EventType as SdkEvent
import com.dramevik.mobileid.sdk.SdkEventListener
import com.dramevik.mobileid.sdk.render.model.RenderStatusUpdate
import com.dramevik.mobileid.view.InfoButtonsView
import org.koin.android.ext.android.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mid.sdk.core.service.EventRegistry
import com.dramevik.mid.sdk.MidSdkIntegration
import guard.Keep

/**
 * AccountLockedActivity.
 * Presents when account was locked.
 */
@Keep
internal class AccountLockedActivity : ErrorInfoActivity() {

    private val status by lazy { get<MidSdkIntegration>() }

    private val registry by lazy { get<EventRegistry>() }

    private val state by lazy { get<AccountStateHandler>() }

    private val account by lazy { get<Settings>() }

    /**
     * Lazy because it takes this activity as its argument. It is created only when the FAQ button
     * is first tapped.
     */
    private val contextHelper by lazy { ChromeTabUtils(this) }

    private val stateListener = object : SdkEventListener {
        override fun onEvent(event: SdkEvent) {
            state.onSdkEvent(event)
        }
    }
    // Re-checks the account state whenever the render status update carries a value.
    private val renderListener = object : RenderStatusListener {
        override fun onRenderStatusChanged(statusUpdate: RenderStatusUpdate) {
            MediaSessionCompat.H1(statusUpdate.status())?.let {
                handleRenderStatusChange()
            }
        }

    }

    /**
     * Each call launches a separate coroutine in the lifecycle scope, so pending checks are
     * cancelled when the activity is destroyed. Overlapping calls are not merged.
     */
    private fun handleRenderStatusChange() = lifecycle.coroutineScope.launch {
        state.checkState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.locked_title)
        setImage(ErrorInfoActivity.ImageType.MAN.value)
        setHeader(getString(R.string.locked_header))
        setMessage(getString(R.string.locked_message))
        findViewById<InfoButtonsView>(R.id.buttons)!!.apply {
            primary.hide()
            secondary.text(getString(R.string.action_faq))
            // The FAQ link is read from Settings at tap time, not at creation.
            secondary.click { contextHelper.open(Uri.parse(account.info.webLinkFaq)) }
        }
    }

    override fun onStart() {
        super.onStart()
        registry.addListener(stateListener)
        registry.addListener(renderListener)
        // Checks once on start, because render updates sent while the screen was stopped were not
        // received.
        handleRenderStatusChange()
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            status.update()
        }
    }

    override fun onStop() {
        super.onStop()
        registry.removeListener(stateListener)
        registry.removeListener(renderListener)
    }
}
