/*
 * A sealed family of presentment errors for CBOR parsing, CBOR validation and core messages, each
 * carrying a numeric code and a message.
 */
package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.model.Map

sealed class PresentmentCoreException(errorCode: Int, message: String) : PresentmentException(errorCode, message) {
    /**
     * Defaults to code -1 and a fixed message when neither is given.
     */
    open class CborParseException(
        errorCode: Int = -1,
        message: String = "CBORParseException",
    ) : PresentmentCoreException(errorCode, message)

    open class CborValidationException(
        errorCode: Int = -1,
        message: String = "CBORValidationException"
    ) : PresentmentCoreException(errorCode, message)

    open class CoreMessageException(errorCode: Int, message: String) : PresentmentCoreException(errorCode, message)

    /**
     * A missing map key counts as a parse error whose message shows the whole map and the key.
     */
    class MissingMapKeyException(errorCode: Int, map: Map, expectedKey: String) :
            CborParseException(errorCode, "Map $map doesn't contain key $expectedKey")
    /**
     * Uses the same text layout as LegacyCoreException.
     */
    override fun toString(): String {
        return "COREException, errorCode=$errorCode,message=$message"
    }
}
