package mid.sdk.api

import com.dramevik.mobileid.sdk.Node

internal class ForkAdapter(private val delegate: com.dramevik.mobileid.issuance.merkletree.Fork) : com.dramevik.mobileid.sdk.Fork {
    override fun getLeft(): Node = NodeMapper.toSdkNode(delegate.left)!!

    override fun getRight(): Node = NodeMapper.toSdkNode(delegate.right)!!
}
