package com.dramevik.eventsemitter.api

data class ApiConfiguration(val url: String, val apiKey: String, val topic: String)
