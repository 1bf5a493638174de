/*
 * Wraps captured image bytes with their side and document type, and gives the class value equality
 * over the byte contents.
 */
package com.dramevik.capture.document.api.model

/**
 * Holds a captured document.
 *
 * @param data bytes of captured image.
 * @param side side of the documents captured.
 * @param documentType explicit document type captured (if one side capture following).
 */
class DocumentImage(val data: ByteArray, val side: DocumentSide, val documentType: DocumentType) {

    /**
     * Compares the bytes by content, not by reference, so captures with identical bytes, side and
     * type are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DocumentImage) {
            return other.data.contentEquals(data)
                    && other.side == side
                    && other.documentType == documentType
        }
        return false
    }

    /**
     * Hashes the array contents to match equals.
     */
    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + side.hashCode()
        result = 31 * result + documentType.hashCode()
        return result
    }
}
