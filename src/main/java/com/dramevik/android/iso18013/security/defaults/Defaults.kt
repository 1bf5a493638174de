/*
 * Holds a shared, mutable list of hash algorithm names, ordered by increasing digest size.
 */
package com.dramevik.android.iso18013.security.defaults

val HASH_ALGORITHMS = arrayListOf("SHA-256", "SHA-384", "SHA-512")
