/*
 * Models an NDEF record as four wrapper types, TNF, type, id and payload, whose equality and
 * hashing go by value, so records can be compared byte for byte. The short constructor builds a
 * record with TNF 1 and an empty id. A shared RecordEncoder joins byte arrays, each with a length
 * prefix.
 */
package com.dramevik.android.iso18013.presentment

open class NdefRecordData(val tnf: RecordTnf, val type: RecordType, val id: RecordId, val payload: RecordPayload) {

    /**
     * For example, NdefRecordData(t, p) yields tnf=1 and id EMPTY_BYTES, so matchesType with an
     * equal type returns true.
     */
    constructor( type: ByteArray,payload: ByteArray) : this(RecordTnf(1),RecordType(type),RecordId(EMPTY_BYTES),RecordPayload(payload))

    /**
     * Equality and hashCode go by the short value, so two RecordTnf(1) instances are equal.
     */
    class RecordTnf(val value: Short) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecordTnf) return false
            return value == other.value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
        override fun toString(): String {
            return "tnf=$value"
        }
    }

    class RecordType(val value: ByteArray) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecordType) return false

            // Compares array contents, so two RecordType objects holding equal
            // bytes are equal, matching the content based hashCode.
            if (!value.contentEquals(other.value)) return false

            return true
        }

        override fun hashCode(): Int {
            return value.contentHashCode()
        }

        override fun toString(): String {
            return "Type(value=${value.contentToString()})"
        }
    }

    /**
     * Like RecordType, equality and hashing use the array contents, so changing the wrapped array
     * after use as a map key breaks lookups.
     */
    class RecordId(val value: ByteArray) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecordId) return false

            if (!value.contentEquals(other.value)) return false

            return true
        }

        override fun hashCode(): Int {
            return value.contentHashCode()
        }

        override fun toString(): String {
            return "Id(value=${value.contentToString()})"
        }
    }

    class RecordPayload(val value: ByteArray) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecordPayload) return false

            if (!value.contentEquals(other.value)) return false

            return true
        }

        override fun hashCode(): Int {
            return value.contentHashCode()
        }

        override fun toString(): String {
            return "Payload(value=${value.contentToString()})"
        }
    }

    /**
     * Returns true only when the TNF is 1 and the type bytes match; a record with TNF 2 and the
     * same type bytes returns false.
     */
    fun matchesType(typeToCheck: RecordType): Boolean {
        return tnf.value.toInt() == 0x01 && type.value.contentEquals(typeToCheck.value)
    }

    override fun toString(): String =
        "Record: " + tnf + " " + type + " " + id + " " + payload

    /**
     * With no arguments the result is an empty array; for inputs of 3 and 0 bytes it is prefix(3),
     * the 3 bytes, then prefix(0).
     */
    class RecordEncoder {
        // Concatenates each value prefixed with its encoded length
         fun encodeValues(vararg values: ByteArray) = values.fold(ByteArray(0)) { accumulator, array ->
            accumulator + (array.size.toBytes(null) + array)
        }
    }

    companion object {
        /**
         * A single encoder instance is shared by all callers; it holds no state.
         */
        val ENCODER = RecordEncoder()
        /**
         * This one array is shared as the id of every record built with the short constructor.
         */
        val EMPTY_BYTES = byteArrayOf()
    }
}
