package com.dramevik.capturesdk

/**
 * The content provider's URI table codes as CapturesUriMatcher registers them: 1 no match,
 * 2 templates, 3 one template, 4 users, 5 one user (see BaseTableProvider).
 */
object UriTableType {
    fun code(type: Int): Int = type

    // the first count table codes, starting at 1
    fun values(count: Int): List<Int> = (1..count).toList()
}
