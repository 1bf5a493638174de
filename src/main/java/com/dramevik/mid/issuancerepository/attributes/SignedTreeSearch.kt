package com.dramevik.mid.issuancerepository.attributes

object SignedTreeSearch {
    /**
     * Returns a list of [Detached] elements that are in the tree.
     * The tree is traversed recursively and returns a list containing all [Detached]
     * elements.
     */
    fun findElements(rootNode: Node): List<Detached> =
        sequence {
            // Nodes that are neither Detached nor Fork add nothing to the result.
            when (rootNode) {
                is Detached -> {
                    yield(rootNode)
                }
                is Fork -> {
                    // Left subtree is searched before the right, so results keep left-to-right
                    // order; a null child is skipped.
                    rootNode.left?.let { yieldAll(findElements(it)) }
                    rootNode.right?.let { yieldAll(findElements(it)) }
                }
            }
        }.toList()
}
