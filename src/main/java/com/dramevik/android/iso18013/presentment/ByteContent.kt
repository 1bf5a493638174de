/*
 * Wraps a byte array that is either given raw or decoded from a hex string, and compares wrappers
 * by their bytes alone.
 */
package com.dramevik.android.iso18013.presentment

sealed class ByteContent(val data: ByteArray) {
    class RawContent(data: ByteArray) : ByteContent(data) {
        /**
         * Renders the bytes as UTF-8 text, whatever they hold.
         */
        override fun toString() = String(data, Charsets.UTF_8)
    }

    /**
     * If ByteUtils.hexToBytes returns null, the content becomes an empty array.
     */
    class HexContent(val encoded: String) : ByteContent(ByteUtils.hexToBytes(encoded) ?: byteArrayOf()) {
        override fun toString() = encoded
    }

    /**
     * Equality ignores the subtype, so raw and hex content holding the same bytes are equal.
     */
    override fun equals(other: Any?) = (other as? ByteContent)?.data?.contentEquals(data) ?: false
    override fun hashCode() = data.contentHashCode()
}
