/*
 * Pairs an error type name with a numeric code.
 */
package com.dramevik.capture.document.analytics.event

data class Error(
	val type: String,
	val code: Int,
)
