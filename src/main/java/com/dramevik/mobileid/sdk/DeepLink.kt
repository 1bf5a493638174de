/*
 * Wraps one java.net.URL as a data value compared by its URL.
 */
package com.dramevik.mobileid.sdk

import java.net.URL

data class DeepLink(public val url: URL)
