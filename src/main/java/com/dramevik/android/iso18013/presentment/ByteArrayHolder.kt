/*
 * Holds one nullable byte array that callers can read and replace.
 */
package com.dramevik.android.iso18013.presentment

class ByteArrayHolder {
    var data: ByteArray? = null
}
