package issuance

/**
 * Thrown when the hash computed for a detached node differs from the hash the tree states for it.
 */
class RenderHashMismatchException(expectedHash: String, actualHash: String) :
    Exception("Detached content hash mismatch: expected $expectedHash, got $actualHash")
