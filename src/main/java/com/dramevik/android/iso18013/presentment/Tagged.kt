/*
 * Implemented by types that report a tag name as a string.
 */
package com.dramevik.android.iso18013.presentment

interface Tagged {
    fun tagName(): String
}
