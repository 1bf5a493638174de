package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.model.Map

/**
 * Sealed hierarchy of legacy core errors, each built with an error code and message.
 */
sealed class LegacyCoreException(errorCode: Int, errorMessage: String) : ErrorWithCode(errorCode, errorMessage) {

    /** Parsing errors.
     */
    open class CoreParseError(errorCode: Int, message: String) : LegacyCoreException(errorCode, message)

    /** Error when a map doesn't contain the expected key.
     */
    class LegacyMissingMapKeyError(errorCode: Int, map: Map, expectedKey: String) :
        CoreParseError(errorCode, "Map $map doesn't contain key $expectedKey")

    /** Generic errors.
     */
    open class CoreGenericError(errorCode: Int, message: String) : LegacyCoreException(errorCode, message)

    /**
     * State errors cannot be subclassed, unlike the parse, generic and failure kinds.
     */
    class CoreStateError(errorCode: Int, message: String) : LegacyCoreException(errorCode, message)

    open class CoreFailure(errorCode: Int, message: String) : LegacyCoreException(errorCode, message)

    /**
     * The APDU parsing path throws this kind, with code 1109 for short commands.
     */
    class CoreRuntimeFailure(errorCode: Int, message: String) : CoreFailure(errorCode, message)

    /**
     * Same text layout as PresentmentCoreException, reading the message from errorMessage.
     */
    override fun toString(): String {
        return "COREException, errorCode=$errorCode,message=$errorMessage"
    }
}
