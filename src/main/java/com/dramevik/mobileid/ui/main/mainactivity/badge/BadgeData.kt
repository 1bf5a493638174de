/*
 * Pairs a bottom-navigation tab with the count its badge should show.
 */
package com.dramevik.mobileid.ui.main.mainactivity.badge

import com.dramevik.mobileid.ui.main.bottomnavigation.Tab

class BadgeData(val tab: Tab, val count: Int)
