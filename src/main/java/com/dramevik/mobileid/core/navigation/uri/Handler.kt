/*
 * Contract for something that can be opened, reporting success as a Boolean.
 */
package com.dramevik.mobileid.core.navigation.uri

internal interface Handler {
    fun open(): Boolean
}
