/*
 * Derives a URL's base by stripping its path, then appending "/".
 */
@file:JvmName("UrlExKt")

package com.dramevik.mobileid.sdk.core.tools.net

import java.net.URL

internal inline val URL.baseUrl: String
    get() = toString().removeSuffix(path) + "/"
