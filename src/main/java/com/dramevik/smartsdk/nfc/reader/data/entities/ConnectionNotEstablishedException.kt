/*
 * Parameterless NFCException subclass whose inherited code is always left null.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ConnectionNotEstablishedException : NFCException()
