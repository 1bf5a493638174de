/*
 * RepositoryException thrown by the hex helpers when a string is not valid hex.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class HexParsingException(message: String) :
    RepositoryException(message)
