/*
 * Treats a state with zero pages or one page as single-page.
 */
package com.dramevik.mid.unlock.app

const val SINGLE_PAGE_SIZE = 1

internal val UnlockScreenState.singlePage
    get() = pages.size <= SINGLE_PAGE_SIZE
