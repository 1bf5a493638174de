/*
 * Wraps an internal Merkle tree node in the adapter that matches its concrete kind, so callers
 * receive the SDK's Node type.
 */
package mid.sdk.api

import com.dramevik.mobileid.issuance.merkletree.Fork
import com.dramevik.mobileid.sdk.Node

internal object NodeMapper {
    fun toSdkNode(internalNode: com.dramevik.mobileid.issuance.merkletree.Node?): Node? {
        return when (internalNode) {
            // A null input maps to null, and any subclass other than the four handled kinds throws
            // UnsupportedNodeException rather than being dropped.
            null -> null
            is Fork -> ForkAdapter(internalNode)
            is com.dramevik.mobileid.issuance.merkletree.Attribute -> MerkleAttributeAdapter(internalNode)
            is com.dramevik.mobileid.issuance.merkletree.Redacted -> RedactedAdapter(internalNode)
            is com.dramevik.mobileid.issuance.merkletree.Detached -> DetachedAdapter(internalNode)
            else -> throw UnsupportedNodeException(internalNode)
        }
    }
}
