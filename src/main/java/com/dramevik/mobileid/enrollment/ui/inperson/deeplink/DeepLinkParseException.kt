package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import java.net.URL

/**
 * Thrown when a deep link path matches none of the known deep link types.
 */
class DeepLinkParseException(url: URL) : IllegalArgumentException("Unsupported deep link: $url")
