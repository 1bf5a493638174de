/*
 * Describes one zero-based page of results by number and size, with defaults of page 0 and size
 * 10.
 */
package com.dramevik.mid.requests.service

data class Page(val number: Int, val size: Int) {

    companion object {
        const val FIRST_PAGE = 0
        const val DEFAULT_SIZE = 10
        val FIRST = Page(FIRST_PAGE, DEFAULT_SIZE)

        fun first(pageSize: Int) = Page(FIRST_PAGE, pageSize)
    }

    /**
     * Builder output is checked here too, so size = 0 or number = -1 throws
     * IllegalArgumentException.
     */
    init {
        require(number >= 0) { "number" }
        require(size > 0) { "size" }
    }

    class Builder {
        var number: Int = FIRST_PAGE
        var size: Int = DEFAULT_SIZE

        fun build(): Page = Page(number, size)
    }
}
