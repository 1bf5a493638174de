package com.dramevik.native_

/** Starts a message that is built up with append calls. */
object MessageBuilder {
    fun begin(text: String): StringBuilder = StringBuilder(text)
}
