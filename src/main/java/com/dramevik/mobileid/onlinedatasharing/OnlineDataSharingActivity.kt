/*
 * Hosts a navigation graph that is started with a notification id. createIntent stores the id as
 * an intent extra, Params.from reads it back in onCreate, and toBundle hands it to the graph as
 * its start arguments. Back presses are consumed while the activity is active.
 */
package com.dramevik.mobileid.onlinedatasharing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.dramevik.mobileid.core.navigation.findNavController

class OnlineDataSharingActivity : AppCompatActivity(R.layout.activity_online_data_sharing) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpNavigation()
    }

    private fun setUpNavigation() {
        val navController = findNavController(R.id.online_data_sharing_nav_host_fragment)
        val navGraph = navController.navInflater.inflate(R.navigation.online_data_sharing_navigation)
        // Params.from throws IllegalArgumentException when the notificationId extra is absent, so
        // the activity must be launched with an intent like the one createIntent builds.
        navController.setGraph(navGraph, Params.from(intent).toBundle())
        handleOnBackPressed()
    }

    private fun handleOnBackPressed() {
        // Tied to this activity's lifecycle, so the callback is active only while the activity is
        // started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Consumes back presses so they have no effect
            override fun handleOnBackPressed() {
            }
        })
    }

    class Params(val notificationId: String) {

        companion object {
            const val NOTIFICATION_ID = "notificationId"

            /**
             * Missing extras and a missing key both lead to the same exception.
             */
            fun from(intent: Intent) = intent.extras?.getString(NOTIFICATION_ID)
                ?.let { notificationId -> Params(notificationId) }
                ?: throw IllegalArgumentException("The notificationId cannot be null!")
        }

        fun toBundle() = bundleOf(NOTIFICATION_ID to notificationId)
    }

    companion object {

        fun createIntent(context: Context, notificationId: String): Intent {
            val intent = Intent(context, OnlineDataSharingActivity::class.java)
            // This literal key equals NOTIFICATION_ID, which Params.from uses to read the id back.
            intent.putExtra("notificationId", notificationId)
            return intent
        }
    }
}
