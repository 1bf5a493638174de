package com.dramevik.mobileid.sdk

/**
 * Entry point to access Data contents through [tree].
 */
interface SignedTree {

    val contentType: String

    val signature: String

    val tree: Tree
}
