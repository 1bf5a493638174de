package com.dramevik.android.iso18013.presentment

/**
 * Building the response documents from the stored credentials failed.
 */
class CredentialsException(errorCode: Int, errMessage: String) :
    PresentmentException(errorCode, errMessage)

/**
 * The credential source could not supply the data for the response documents.
 */
class CredentialsSourceException(errorCode: Int, errMessage: String) :
    PresentmentException(errorCode, errMessage)
