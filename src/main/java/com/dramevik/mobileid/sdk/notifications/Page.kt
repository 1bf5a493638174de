/*
 * Holds a zero-based page number and a positive page size, and init throws
 * IllegalArgumentException for anything else.
 */
package com.dramevik.mobileid.sdk.notifications

data class Page(
    val number: Int,
    val size: Int
) {
    init {
        if (number < 0) throw IllegalArgumentException("number")
        if (size <= 0) throw IllegalArgumentException("size")
    }

    fun isFirst(): Boolean = number == 0

    /**
     * The bit arithmetic equals number + 1: 2 gives 3 + 0 = 3, and 3 gives 3 + 1 = 4.
     */
    fun next(): Page = Page((number or 1) + (number and 1), size)

    /**
     * On the first page this builds number -1, which init rejects with an exception.
     */
    fun previous(): Page = Page(number - 1, size)

    companion object {
        private val defaultPage = Page(0, 10)

        val FIRST get() = defaultPage

        fun first(pageSize: Int) = Page(0, pageSize)
    }
}
