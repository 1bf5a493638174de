/*
 * Open RepositoryException that ClientException extends, passing its message straight through.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

open class HttpException(message: String) : RepositoryException(message)
