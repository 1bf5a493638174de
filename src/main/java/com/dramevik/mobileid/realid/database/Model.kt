/*
 * Converts metadata rows into a map; with duplicate keys, the last one wins.
 */
package com.dramevik.mobileid.realid.database

internal fun Set<Metadata>.toMap(): Map<String, String> = map { it.key to it.value }.toMap()
