package com.dramevik.eventsemitter.internal

import java.util.UUID

/**
 * A fresh random event id.
 */
internal fun randomUUID(): String = UUID.randomUUID().toString()
