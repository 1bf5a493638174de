package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import java.net.URI

/**
 * UrlOpener class is responsible for opening a URL in a custom tab or an external app.
 * If there is no compatible handler activity available, it defaults to opening the URL
 * in a navigator. Following a custom tab launch, all URLs are opened in custom tabs.
 */
class UrlOpener(private val context: Context) {

    companion object {
        private var tabsLaunched = false
    }

    fun openUrl(url: String) {
        val handler = HandlerActivityChecker(context)
        if (tabsLaunched || handler.hasHandlerActivity()) {
            tabsLaunched = true
            val parsedUrl = Uri.parse(url)
            val colorInt: Int = ContextCompat.getColor(handler.context, R.color.mid_sdk_primary_medium)
            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(colorInt)
                .build()
            customTabsIntent.launchUrl(handler.context, parsedUrl)
        } else {
            AndroidNavigator(context).navigate(URI.create(url))
        }
    }
}
