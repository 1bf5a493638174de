/*
 * Describes the PIN and face unlock tabs as a sealed set of pages. Each page reads its title and
 * accessibility description from string resources once, at construction, with the app name
 * inserted into the description. It pairs that text with an icon and its UnlockType. A fresh
 * fragment is created on every read of fragment, so callers decide when to keep an instance.
 */
package com.dramevik.mid.unlock.app

import androidx.fragment.app.Fragment
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.face.AppFaceUnlockFragment
import com.dramevik.mid.unlock.pin.PinUnlockFragment
import com.dramevik.mobileid.common.sdk.ResourcesProvider

sealed interface Page {
    val title: String
    val iconResId: Int
    val contentDescription: String
    val fragment: Fragment
    val unlockType: UnlockType

    class PinUnlock(
        resourcesProvider: ResourcesProvider,
        appName: String
    ) : Page {
        /**
         * Looked up at construction, so a language change needs a new page instance to show.
         */
        override val title = resourcesProvider.getString(R.string.mid_wl_unlock_app_unlock_pin_tab)
        override val iconResId = R.drawable.ic_pin
        /**
         * The app name fills a format argument in the description string.
         */
        override val contentDescription = resourcesProvider.getString(
            R.string.mid_wl_unlock_app_unlock_pin_tab_content_description, appName
        )
        override val unlockType = UnlockType.PIN

        // A new fragment instance on every access
        override val fragment: Fragment
            get() = PinUnlockFragment()
    }

    class FaceUnlock(
        resourcesProvider: ResourcesProvider,
        appName: String
    ) : Page {
        override val title = resourcesProvider.getString(R.string.mid_wl_unlock_app_unlock_face_tab)
        override val iconResId = R.drawable.ic_face
        override val contentDescription = resourcesProvider.getString(
            R.string.mid_wl_unlock_app_unlock_face_tab_content_description, appName
        )
        override val unlockType = UnlockType.FACE

        // A new fragment instance on every access
        override val fragment: Fragment
            get() = AppFaceUnlockFragment()
    }
}
