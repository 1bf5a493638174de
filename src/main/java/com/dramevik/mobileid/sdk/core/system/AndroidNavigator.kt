/*
 * Starts activities for the Navigator interface by class, by class name, with a bundle built by a
 * callback, or by viewing a URI, and finishes the current activity. Each start first calls
 * ActivityGuard.check and ignores any exception from it. Class-based starts share startActivity,
 * which adds task flags when the context is not an Activity.
 */
package com.dramevik.mobileid.sdk.core.system

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dramevik.mobileid.sdk.cache.log.LoggerFactory
import guard.ActivityGuard
import java.net.URI

class AndroidNavigator(private val context: Context) : Navigator {

    private val log by LoggerFactory()

    override fun navigate(destination: Class<*>) {
        log.d("Navigate to ${destination.simpleName}")
        val intent = Intent(context, destination)
        try {
            // Exceptions from the check are discarded, so it never prevents the start;
            // startActivity runs the check again, so class-based navigations call it twice.
            ActivityGuard.check()
        } catch (e: Exception) {
            // guard failures do not block navigation
        }
        startActivity(intent)
    }

    override fun navigate(destination: String) {
        log.d("Navigate to $destination")
        // Resolves the target by fully qualified class name within this context's package.
        val intent = Intent().setClassName(context, destination)
        try {
            ActivityGuard.check()
        } catch (e: Exception) {
            // guard failures do not block navigation
        }
        startActivity(intent)
    }

    override fun navigate(destination: Class<*>, buildBundle: (Bundle) -> Unit) {
        log.d("Navigate to ${destination.simpleName} with params")
        // The callback fills an empty bundle whose contents are then copied into the intent
        // extras.
        val bundle = Bundle().also(buildBundle)
        val intent = Intent(context, destination)
            .putExtras(bundle)
        try {
            ActivityGuard.check()
        } catch (e: Exception) {
            // guard failures do not block navigation
        }
        startActivity(intent)
    }

    override fun navigate(destination: Class<*>, buildBundle: (Bundle) -> Unit, extras: (Intent) -> Unit) {
        log.d("Navigate to ${destination.simpleName} with params")
        val bundle = Bundle().also(buildBundle)
        val intent = Intent(context, destination)
            .putExtras(bundle)
            .apply (extras)
        try {
            ActivityGuard.check()
        } catch (e: Exception) {
            // guard failures do not block navigation
        }
        startActivity(intent)
    }


    override fun navigate(uri: URI) {
        log.d("Navigate to uri = $uri")
        try {
            // toASCIIString encodes non-ASCII characters before Uri parses the string.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toASCIIString()))
            if (context !is Activity) {
                // Only NEW_TASK is added here, unlike startActivity, which also clears the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                ActivityGuard.check()
            } catch (e: Exception) {
                // guard failures do not block navigation
            }
            context.startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            log.e("Navigation failed", error)
        }
    }

    /**
     * Does nothing when the context is not an Activity, such as an application context.
     */
    override fun finishCurrent() {
        (context as? Activity)?.finish()
    }

    private fun startActivity(intent: Intent) {
        if (context !is Activity) {
            // Starting from a non-Activity context requires NEW_TASK; CLEAR_TASK also removes
            // activities already in that task, so the destination becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        try {
            ActivityGuard.check()
        } catch (e: Exception) {
            // guard failures do not block navigation
        }
        context.startActivity(intent)
    }
}
