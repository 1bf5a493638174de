/*
 * Carries the User-Agent request header.
 */
package com.dramevik.mobileid.common.http

class UserAgent(value: String) : Header(name = "User-Agent", value = value) {

    /**
     * For example, app, 1.2 and 3.4 give "app/1.2 SDK/3.4 Android".
     */
    constructor(appIdentifier: String, appVersion: String, sdkVersion: String) : this("$appIdentifier/$appVersion SDK/$sdkVersion Android")
}
