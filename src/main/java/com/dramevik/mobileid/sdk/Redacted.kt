package com.dramevik.mobileid.sdk

/**
 * Redacted node
 */
interface Redacted : Node {

    /**
     * hash of the current node
     */
    val hash: String
}
