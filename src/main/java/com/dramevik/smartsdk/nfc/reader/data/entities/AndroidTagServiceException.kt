/*
 * Signals a tag reading failure by passing NFCConnectionsCode.TagReadingError to NFCException.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

internal class AndroidTagServiceException : NFCException(NFCConnectionsCode.TagReadingError)
