package com.dramevik.mobileid.common.sdk

import java.util.Locale

class LocaleFromResources(languageResId: Int, countryResId: Int, resourcesProvider: ResourcesProvider){
    val language = resourcesProvider.getString(languageResId)
    val country = resourcesProvider.getString(countryResId)

    fun get():Locale{
        return Locale(language,country)
    }
}
