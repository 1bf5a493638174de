/*
 * Implements BytesByKeyProvider by Base64-decoding the given string with Android's DEFAULT flags.
 */
package com.dramevik.capturesdk

import android.util.Base64

internal class Base64Decoder : BytesByKeyProvider{
    override fun getBytes(data: String): ByteArray {
        return Base64.decode(data, Base64.DEFAULT)
    }
}
