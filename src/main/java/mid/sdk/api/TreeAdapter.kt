/*
 * Adapts an issuance Merkle tree to the SDK Tree: alg and hash pass straight through, and root is
 * remapped on each read, throwing RuntimeException if the mapper returns null.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.Node
import com.dramevik.mobileid.sdk.Tree

class TreeAdapter(private val tree: com.dramevik.mobileid.issuance.merkletree.Tree) : Tree {
    override val alg: String
        get() = tree.alg
    override val hash: String
        get() = tree.hash
    override val root: Node
        get() = NodeMapper.toSdkNode(tree.root) ?: throw RuntimeException("null root detected")
}
