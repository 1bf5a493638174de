/*
 * Collects every Detached node of a tree by a recursive depth-first walk that visits the left
 * subtree before the right.
 */
package com.dramevik.mobileid.issuance.merkletree

import kotlin.sequences.sequence

object SignedTreeSearch {
    /**
     * Null children and other node kinds add nothing; e.g. Fork(Detached a, Fork(null, Detached
     * b)) yields [a, b].
     */
    fun findDetachedElements(rootNode: Node): List<Detached> = sequence {
            when (rootNode) {
                is Detached -> {
                    yield(rootNode)
                }
                is Fork -> {
                    rootNode.left?.let { yieldAll(findDetachedElements(it)) }
                    rootNode.right?.let { yieldAll(findDetachedElements(it)) }
                }
                else -> {}
            }
    }.toList()
}
