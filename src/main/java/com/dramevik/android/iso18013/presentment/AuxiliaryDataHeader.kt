/*
 * Value type that pairs an auxiliary-data type with an id, so that two headers with the same
 * strings are treated as the same.
 */
package com.dramevik.android.iso18013.presentment

/**
 * Represents AuxiliaryDataHeader structure
 */
class AuxiliaryDataHeader(val type: String, val id: String) {
    /**
     * Two headers are equal only when both type and id match. Identity is checked first as a
     * shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuxiliaryDataHeader) return false

        if (type != other.type) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Combines both fields with the usual 31 multiplier, so equal headers always hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuxiliaryDataHeader(type=$type, id=$id)"
    }

}
