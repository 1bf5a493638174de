/*
 * ServerException subclass requiring a message and adding nothing further.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class InternalServerErrorException(message: String) : ServerException(message)
