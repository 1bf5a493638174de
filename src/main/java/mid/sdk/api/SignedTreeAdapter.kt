/*
 * Presents an issuance SignedTree as the SDK type, passing contentType and signature straight
 * through and wrapping tree in a new TreeAdapter on each read.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.SignedTree
import com.dramevik.mobileid.sdk.Tree

class SignedTreeAdapter(
    private val signedTree: com.dramevik.mobileid.issuance.merkletree.SignedTree
) : SignedTree {
    override val contentType: String get() = signedTree.contentType
    override val signature: String get() = signedTree.signature
    override val tree: Tree get() = TreeAdapter(signedTree.tree)
}
