/*
 * A Node with two child nodes, returned by getLeft and getRight.
 */
package com.dramevik.mobileid.sdk

interface Fork: Node {
    fun getLeft(): Node

    fun getRight(): Node

}
