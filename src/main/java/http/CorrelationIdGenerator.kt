package http

import java.util.UUID

/**
 * A fresh random identifier for the X-Correlation-ID header, so a request can be traced across
 * the app's and the server's logs.
 */
internal fun generateCorrelationId(): String = UUID.randomUUID().toString()
