/*
 * Subclasses get AES-256 by default and a fresh IV sized from ivNumBits.
 */
package com.dramevik.mobileid.common.encryption

abstract class BaseEncryption {

    open val algorithm: Algorithm = Algorithm.AES_256

    open fun iv(): ByteArray = SecureRandom.next(algorithm.ivNumBits.numBytes()).value.bytes
}
