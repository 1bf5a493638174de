/*
 * Unchecked exception thrown by MerkleTreeValidator whenever a tree check fails.
 */
package com.dramevik.mobileid.issuance.merkletree

class MerkleTreeInvalidException(message: String) : RuntimeException(message)
