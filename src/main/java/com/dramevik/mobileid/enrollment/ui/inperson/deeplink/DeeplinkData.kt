package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import java.net.URL

/**
 * Keeps the deep link the app was opened with until a flow handles it. The URL is stored in the
 * cache and parsed into a [WelcomeDeepLink] when read.
 */
class DeeplinkData(
    private val cache: Cache,
    private val resources: ResourcesProvider,
) {
    val data: WelcomeDeepLink?
        get() = get()

    fun save(url: URL) {
        cache[DEEPLINK_URL] = url.toString()
    }

    /**
     * Null when no link is stored or the stored link is of no known kind.
     */
    fun get(): WelcomeDeepLink? =
        cache[DEEPLINK_URL]?.let { runCatching { WelcomeDeepLink.parse(resources, it) }.getOrNull() }

    fun getAndDelete(): WelcomeDeepLink? = get().also { delete() }

    fun delete() {
        cache.remove(DEEPLINK_URL)
    }

    private companion object {
        const val DEEPLINK_URL = "deeplink_url"
    }
}
