/*
 * Sealed exception hierarchy over IException, where each subclass carries an integer error code
 * and a message; a null message is stored as empty. Most subclasses default to ERROR_UNKNOWN (-1).
 * CoroutineException defaults to 1, and the protected no-argument ones use 0. toString reports
 * both the code and the message.
 */
package com.dramevik.android.iso18013.security.common

import co.nstant.`in`.cbor.model.Map

/**
 * [CoreException] is raised when an exception occurs in this library.
 */
sealed class CoreException(
    errorCode: Int,
    errMessage: String?
) : IException(errorCode, errMessage.orEmpty()) {


    open class GeneralException(
        errorCode: Int = ERROR_UNKNOWN,
        message: String = "GeneralException"
    ) : CoreException(errorCode, message)


    open class NFCTransferException protected constructor() : CoreException(0, null)

    class UnexpectedValueException protected constructor() : CoreException(0, null)

    open class CBORParseException(
        errorCode: Int = ERROR_UNKNOWN,
        message: String = "CBORParseException"
    ) : CoreException(errorCode, message)


    open class CBORValidationException(
        errorCode: Int =
            ERROR_UNKNOWN,
        message: String = "CBORValidationException"
    ) : CoreException(errorCode, message)

    /**
     * Extends CBORParseException, so a handler for CBORParseException also catches the missing-key
     * error from getRequiredItem.
     */
    class ExpectedKeyNotFound(errorCode: Int, map: Map, expectedKey: String) :
        CBORParseException(
            errorCode,
            "Map $map doesn't contain key $expectedKey"
        )

    class CoroutineException(
        errorCode: Int = 1,
        message: String = "CoroutineException..."
    ) : CoreException(errorCode, message)

    class InvalidInputException(errorCode: Int, errMessage: String) :
        CoreException(errorCode, errMessage)

    class GenericException(errorCode: Int, errMessage: String) :
        CoreException(errorCode, errMessage)

    override fun toString(): String {
        return "COREException, errorCode=$errorCode,message=$errMessage"
    }

    open class NFCHandoverException protected constructor() : CoreException(0, null)

    /**
     * Reaches the protected constructor as a subclass, so it carries code 0 and an empty message.
     */
    class ApduException : NFCHandoverException()
}
