package com.dramevik.android.iso18013.presentment

/**
 * Base for presentment errors. The message is kept both as errMessage and as the exception
 * message.
 */
abstract class PresentmentException(
    /**
     * MDoc Error Code
     */
    val errorCode: Int,
    /**
     * MDoc Error Message
     */
    val errMessage: String
) : Exception(errMessage)
