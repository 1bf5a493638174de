package com.dramevik.mobileid.sdk.features.enrollment.base

fun ByteArray.normalizeEvenLength(): ByteArray {
    return if (size % 2 == 1) {
        if (this[0].toInt() == 0) {
            sliceArray(1 until size)
        } else {
            byteArrayOf(0).plus(this)
        }
    } else {
        this
    }
}
