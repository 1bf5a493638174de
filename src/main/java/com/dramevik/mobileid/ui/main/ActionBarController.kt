/*
 * Shows the activity's action bar in portrait orientation and hides it in any other orientation.
 */
package com.dramevik.mobileid.ui.main

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.common.sdk.OrientationProvider
import com.dramevik.mobileid.common.utils.hideActionBar
import com.dramevik.mobileid.common.utils.showActionBar

class ActionBarController(private val activity: FragmentActivity, private val orientationProvider: OrientationProvider) {
    fun setUpActionBar() {
        // The orientation is read fresh on each call, so calling again after rotation updates the
        // bar.
        if (orientationProvider.isPortrait())
            activity.showActionBar()
        else
            activity.hideActionBar()
    }
}
