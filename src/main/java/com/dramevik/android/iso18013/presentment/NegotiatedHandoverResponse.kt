/*
 * Pairs a presentment event with an optional next request handler.
 */
package com.dramevik.android.iso18013.presentment

data class NegotiatedHandoverResponse(val response: PresentmentEvent, val newState: RequestHandler?)
