/*
 * Holds the endpoint URL, API key and topic for publish requests.
 */
package com.dramevik.eventsemitter.internal

internal class RequestConfiguration(val url: String, val apiKey: String, val topic: String)
