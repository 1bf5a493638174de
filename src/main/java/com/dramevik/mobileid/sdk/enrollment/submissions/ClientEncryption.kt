/*
 * Holds a client public key and IV, both kept as strings.
 */
package com.dramevik.mobileid.sdk.enrollment.submissions

data class ClientEncryption(val publicKey: String, val iv: String)
