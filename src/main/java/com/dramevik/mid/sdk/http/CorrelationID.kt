/*
 * X-Correlation-ID header whose value is generated once, when the instance is constructed.
 */
package com.dramevik.mid.sdk.http

import http.generateCorrelationId

internal class CorrelationID : Header("X-Correlation-ID", generateCorrelationId())
