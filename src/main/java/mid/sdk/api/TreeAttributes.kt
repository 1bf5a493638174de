/*
 * Adapts a TreeBasedAttributes to the SDK Attributes interface, with lookups and map export
 * delegating to it. Filtering builds a new signed tree keeping only the filter's preserved
 * attributes, wrapped in a fresh TreeAttributes.
 */
package mid.sdk.api

import com.dramevik.mobileid.issuance.merkletree.SignedTreeFilter
import com.dramevik.mobileid.issuance.merkletree.TreeBasedAttributes
import com.dramevik.mobileid.sdk.Attributes
import com.dramevik.mobileid.sdk.SignedTree

internal class TreeAttributes(private val treeAttributes: TreeBasedAttributes) : Attributes {
    override fun filter(filter: Attributes.Filter): Attributes =
        TreeAttributes(TreeBasedAttributes(SignedTreeFilter().filter(treeAttributes.signedTree, filter.getPreservingAttributes())))

    override fun get(key: String): String {
        // Throws NullPointerException when the key is absent.
        return treeAttributes.get(key)!!
    }

    override fun toMap(): Map<String, String> {
        return treeAttributes.toMap()
    }

    override fun toSignedTree(): SignedTree =
        SignedTreeAdapter(treeAttributes.signedTree)
}
