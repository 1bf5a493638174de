/*
 * RepositoryException subclass that only forwards its required message to the parent.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ConnectionException(message: String) :
    RepositoryException(message)
