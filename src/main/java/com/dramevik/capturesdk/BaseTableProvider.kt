/*
 * Abstract base for table providers: each instance builds a ContentUriInfo from its constructor's
 * authority and table, with shared integer URI codes.
 */
package com.dramevik.capturesdk

abstract class BaseTableProvider(authority: String, table: String) {
    val contract = ContentUriInfo(authority = authority, table = table)

    // UriTableType codes that CapturesUriMatcher resolves
    companion object {
        const val URI_BIOMETRIC = 2
        const val URI_BIOMETRIC_ITEM = 3
        const val URI_USERS = 4
        const val URI_USERS_ITEM = 5
    }
}
