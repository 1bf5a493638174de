/*
 * User-Agent header; the three-part constructor formats a value such as "app/1.2 SDK/3.4 Android".
 */
package com.dramevik.mid.sdk.http

internal class UserAgent(value: String) : Header("User-Agent", value) {

    internal constructor(appIdentifier: String, appVersion: String, sdkVersion: String) :
        this("$appIdentifier/$appVersion SDK/$sdkVersion Android")

}
