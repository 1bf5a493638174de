/*
 * Immutable unlock screen state. By default it is loading, has no pages and selects the first
 * page.
 */
package com.dramevik.mid.unlock.app

data class UnlockScreenState(
    val loading: Boolean = true,
    val pages: List<Page> = emptyList(),
    val currentPage: Int = 0,
    val didShowBiometricDialog: Boolean = false
)
