/*
 * Switches the bottom navigation bar to a given tab by setting its selected item; when
 * findNavigationBar finds no such view and returns null, each call does nothing.
 */
package com.dramevik.mobileid.ui.main.mainactivity.navigation

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab
import com.dortavan.eid.R

class MainNavigation(
    private val navigationBar: BottomNavigationView?
) {

    fun toInbox() {
        navigationBar?.selectedItemId = Tab.INBOX.id
    }

    fun toANotifications() {
        navigationBar?.selectedItemId = Tab.ANOTIFICATION.id
    }
}


fun FragmentActivity.findNavigationBar(): BottomNavigationView? {
    return findViewById(R.id.navigationBar)
}
