/*
 * Event carrying header and message ids, with a code that defaults to 0.
 */
package com.dramevik.mobileid.common.events

open class DisplayErrorEvent(
    val header: Int,
    val message: Int,
    val code: Int = 0
) : Event
