/*
 * Base exception that keeps an integer error code and a message, and passes the same message on to
 * Exception.
 */
package com.dramevik.android.iso18013.security.common

abstract class IException(val errorCode: Int, val errMessage: String) :
  Exception(errMessage)
