/*
 * Thrown when an error type without an inline message reaches message lookup.
 */
package com.dramevik.mid.unlock.pin

internal class UnexpectedMessageErrorType : IllegalStateException("Unexpected error type to display as MESSAGE.")
