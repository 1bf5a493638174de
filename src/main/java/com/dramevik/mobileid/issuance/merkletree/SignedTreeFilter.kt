package com.dramevik.mobileid.issuance.merkletree

import issuance.IssuanceException

/**
 * filters signed tree redacting attributes that are not preserved.
 */
class SignedTreeFilter {

    /**
     * filters signed tree redacting every attribute whose id is not in [preservingAttributes]
     */
    @Throws(IssuanceException::class)
    fun filter(signedTree: SignedTree, preservingAttributes: Set<String>): SignedTree {
        // Only the root is rebuilt; the rest of the signed tree is copied unchanged, so a filtered
        // tree still carries the original signature data.
        val tree = signedTree.tree
        val root = filter(tree.root, preservingAttributes)
        val resultTree = tree.copy(root = root)
        return signedTree.copy(tree = resultTree)
    }

    /**
     * finds [Node] with given [id] in [SignedTree]
     *
     * @throws RuntimeException if no node was found
     */
    fun find(signedTree: SignedTree, id: String): Node =
        find(signedTree.tree.root, id)
            ?: throw RuntimeException("Node with id = \"$id\" not found!")

    /**
     * finds [Attribute] with given [attributeId] in [SignedTree]
     *
     * @throws RuntimeException if no node was found or it is not an [Attribute]
     */
    fun findAttribute(signedTree: SignedTree, attributeId: String): Attribute =
        find(signedTree, attributeId) as Attribute

    /**
     * Depth-first, left before right: the first match on the left side wins, and Redacted or other
     * nodes never match.
     */
    private fun find(node: Node, id: String): Node? = when (node) {
        is Fork -> (node.left?.let { find(it, id) } ?: node.right?.let { find(it, id) })
        is Attribute -> node.takeIf { it.id == id }
        is Detached -> node.takeIf { it.id == id }
        else -> null
    }

    /**
     * A removed attribute becomes Redacted with its own hash, so every Fork above it keeps the
     * same hash as before filtering.
     */
    private fun filter(node: Node, preservingAttributes: Set<String>): Node = when (node) {
        is Detached -> if (!preservingAttributes.contains(node.id)) Redacted(node.hash) else node
        is Attribute ->
            if (!preservingAttributes.contains(node.id)) Redacted(MerkleHasher.hashNode(node, emptyArray())) else node
        is Fork -> Fork(
            node.left?.let { filter(it, preservingAttributes) },
            node.right?.let { filter(it, preservingAttributes) })
        else -> node
    }
}
