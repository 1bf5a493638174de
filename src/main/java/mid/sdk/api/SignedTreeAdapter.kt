package mid.sdk.api

import com.dramevik.mobileid.sdk.SignedTree
import com.dramevik.mobileid.sdk.Tree

class SignedTreeAdapter(
    private val signedTree: com.dramevik.mobileid.issuance.merkletree.SignedTree
) : SignedTree {
    override fun getContentType(): String = signedTree.getContentType()
    override fun getSignature(): String = signedTree.getSignature()
    override fun getTree(): Tree = TreeAdapter(signedTree.getTree())
}
