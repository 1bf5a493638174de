/*
 * Unchecked exception whose message embeds the rejected merkle-tree node's string form.
 */
package mid.sdk.api

import com.dramevik.mobileid.issuance.merkletree.Node

internal class UnsupportedNodeException(node: Node) : RuntimeException("unsupported node $node")
