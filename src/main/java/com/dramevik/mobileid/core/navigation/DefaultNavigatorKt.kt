@file:JvmName("DefaultNavigatorKt")

package com.dramevik.mobileid.core.navigation

/**
 * Key under which a flag to continue the navigation flow is passed.
 */
const val NAVIGATION_CONTINUE_FLOW = "continueNavigationFlow"

// The fully qualified class name of the navigation hub activity
const val NAVIGATION_ACTIVITY_CLASS_NAME = "com.dramevik.mobileid.ui.main.navigationhub.NavigationHubActivity"
