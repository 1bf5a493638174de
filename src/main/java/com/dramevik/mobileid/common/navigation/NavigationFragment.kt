package com.dramevik.mobileid.common.navigation

/**
 * A screen shown as a tab of the main navigation: it hears the back press first (true when it used it) and the
 * selection of its tab.
 */
interface NavigationFragment {
    fun onBackPressed(): Boolean

    fun onTabSelected()

    fun onTabUnselected()

    fun onTabReselected()
}
