/*
 * Lists reader authentication outcomes; the BOTH value combines a signature failure with an
 * untrusted CA.
 */
package com.dramevik.android.iso18013.security.security.readerAuth

enum class ReaderAuthStatusCode {
    SUCCESS,
    STRUCTURE_NOT_FOUND,
    STRUCTURE_NOT_VALID,
    SIGNATURE_FAILURE,
    SIGNATURE_PASS_BUT_CA_NOT_TRUSTED,
    BOTH_SIGNATURE_FAILURE_AND_CA_NOT_TRUSTED,
    FAILURE
}
