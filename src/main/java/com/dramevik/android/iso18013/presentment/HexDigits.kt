package com.dramevik.android.iso18013.presentment

internal object HexDigits {
    @JvmField
    val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
}
