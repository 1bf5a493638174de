/*
 * Defines More menu entries that are shown only when an app feature allows it. Each entry is a
 * fixed singleton that carries an AppFeatureObject along with the usual MoreObject display data,
 * and MoreObjects checks that feature before it shows the entry.
 */
package com.dramevik.mobileid.ui.main.more.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.model.MainMenuPlugins
import com.dortavan.eid.R

/**
 * The constructor defaults match those of MoreObject and are passed on to it unchanged; only
 * appFeatureObject is stored here.
 */
sealed class FeatureMoreObject
constructor(
        @StringRes title: Int,
        name: String,
        layout: Int = R.layout.item_more_wl,
        @ColorRes colorResId: Int = android.R.color.black,
        @DrawableRes drawableRightId: Int = 0,

        val appFeatureObject: AppFeatureObject

) : MoreObject(title, name, layout, colorResId, drawableRightId) {

    // This is the only feature entry with a right-hand icon, and the icon comes from the SDK's
    // resources rather than the app's.
    object RemoteRenewal : FeatureMoreObject(
            title = R.string.mid_wl_remote_renewal_more_menu_item,
            name = MainMenuPlugins.REMOTE_RENEWAL.name,
            drawableRightId = com.dramevik.mid.sdk.R.drawable.ic_alert_rounded,
            appFeatureObject = AppFeatureObject.RemoteRenewal
    )


    object RemoteReplace : FeatureMoreObject(
            title = R.string.mid_wl_remote_replace_more_menu_item,
            name = MainMenuPlugins.REMOTE_REPLACE.name,
            appFeatureObject = AppFeatureObject.RemoteReplace
    )

}
