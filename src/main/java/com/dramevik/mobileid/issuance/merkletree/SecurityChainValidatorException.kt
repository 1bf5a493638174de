/*
 * Unchecked exception thrown whenever Merkle tree signature validation fails.
 */
package com.dramevik.mobileid.issuance.merkletree

internal class SecurityChainValidatorException(message: String) : RuntimeException(message)
