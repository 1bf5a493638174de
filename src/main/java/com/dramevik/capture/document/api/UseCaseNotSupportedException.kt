/*
 * Thrown by setUp for any use case other than RemoteUseCase.
 */
package com.dramevik.capture.document.api

class UseCaseNotSupportedException(message: String) : Exception(message)
