package com.dramevik.capturesdk

/**
 * Holds the content URI info built from the authority and table given at construction.
 */
abstract class BaseTableProvider(authority: String, table: String) {
    val contract = ContentUriInfo(authority = authority, table = table)
}
