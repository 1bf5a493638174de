/*
 * Shows one inbox item. On creation it blocks screenshots, inflates the item navigation graph and
 * starts it with the identifier taken from the launching intent. If any part of that setup throws,
 * the error is logged and a generic error screen naming the app is shown instead. createIntent
 * builds the launching intent carrying the extra that InboxDetailsParams.from reads back.
 */
package com.dramevik.mobileid.ui.inbox.item.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.sdk.events.LegacyMidSdkEvents
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.ui.main.mainactivity.disableScreenShots
import com.dortavan.eid.R

import org.koin.android.ext.android.inject

class InboxItemDetailsActivity : AppCompatActivity(R.layout.activity_inbox_item) {

    private val log by LoggerFactory("Inbox")
    private val settings: Settings by inject()
    private val legacyMidSdkEvents: LegacyMidSdkEvents by inject()

    /**
     * Looked up on first use, which comes after super.onCreate has inflated the constructor's
     * layout containing the host fragment.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.inboxItemNavHostFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        disableScreenShots()

        // A missing identifier surfaces here as the IllegalArgumentException thrown by
        // InboxDetailsParams.from.
        try {
            setUpNavigation()
        } catch (e: Exception) {
            log.e("setUpNavigation", e)

            ErrorInfoActivity.show(
                this,
                0,
                resources.getString(R.string.mid_wl_default_error_header),
                resources.getString(R.string.mid_wl_default_error_message, settings.appName)
            )
        }

        legacyMidSdkEvents.requestsEvents.observe(this, EventObserver {

        })

        legacyMidSdkEvents.messagesEvents.observe(this, EventObserver {

        })
    }

    private fun setUpNavigation() {
        val graph = navController.navInflater.inflate(R.navigation.inbox_item_navigation)
        val inputData = InboxDetailsParams.from(this.intent)
        // The bundle becomes the start destination's arguments, so that destination receives the
        // identifier under INBOX_ITEM_ID.
        navController.setGraph(graph, inputData.toBundle())
    }

    /**
     * With no Openable drawer passed, navigating up only pops the graph's back stack.
     */
    override fun onSupportNavigateUp() = NavigationUI.navigateUp(navController, null as Openable?)

    companion object {
        fun createIntent(
            context: Context,
            notificationId: String
        ): Intent =
            Intent(
                context,
                InboxItemDetailsActivity::class.java
            ).putExtra("inboxItemId", notificationId)
    }
}
