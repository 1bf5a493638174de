package mid.sdk.api

import com.dramevik.mobileid.sdk.Node

internal class ForkAdapter(private val delegate: com.dramevik.mobileid.issuance.merkletree.Fork) : com.dramevik.mobileid.sdk.Fork {
    override val left: Node
        get() = NodeMapper.toSdkNode(delegate.left)

    override val right: Node
        get() = NodeMapper.toSdkNode(delegate.right)
}
