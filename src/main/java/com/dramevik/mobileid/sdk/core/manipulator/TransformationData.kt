/*
 * Holds transformation data as a single byte array or a list of byte arrays.
 */
package com.dramevik.mobileid.sdk.core.manipulator

sealed class TransformationData {
    class ByteArrayTransformation(val data: ByteArray) : TransformationData()
    class ListTransformation(val data: List<ByteArray>) : TransformationData()
}
