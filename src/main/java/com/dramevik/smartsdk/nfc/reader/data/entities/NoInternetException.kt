/*
 * ClientException subclass taking a required message; it declares no other state.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class NoInternetException(message: String) : ClientException(message)
