/*
 * Reads a language and a country code from string resources once, at construction, and builds a
 * new java.util.Locale from them on each get() call.
 */
package com.dramevik.mobileid.locale

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R
import java.util.Locale

class LocaleFromResources(
    resourcesProvider: ResourcesProvider
) {
    val language: String =
        resourcesProvider.getString(R.string.mid_wl_locale_language)

    val country: String =
        resourcesProvider.getString(R.string.mid_wl_locale_country)

    fun get(): Locale = Locale(language, country)
}
