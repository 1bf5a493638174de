/*
 * A Node that exposes an ID, URI, salt and hash as strings.
 */
package com.dramevik.mobileid.sdk

interface Detached: Node {
    fun getId(): String

    fun getUri(): String

    fun getSalt(): String

    fun getHash(): String

}
