/*
 * Drops fragment, query and path from the URL text, then appends a slash.
 */
package com.dramevik.mobileid.common.utils

import java.net.URL

val URL.baseUrl: String
	get() = this.toString().substringBefore('#').substringBefore('?').removeSuffix(this.path) + "/"
