package com.dramevik.android.iso18013.presentment

abstract class CoreExceptionBase(open val errorCode: Int, open val errorMessage: String) :
    Exception(errorMessage)
