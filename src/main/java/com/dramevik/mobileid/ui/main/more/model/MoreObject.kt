/*
 * Holds the fixed set of More menu entries. Each entry is a singleton that gives a title string, a
 * matching name, a row layout, a text colour and an optional right-hand icon. MoreObjects compares
 * configuration strings against name to pick entries, and this sealed hierarchy, together with
 * FeatureMoreObject, lets it handle every entry exhaustively.
 */
package com.dramevik.mobileid.ui.main.more.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.common.configuration.model.MainMenuPlugins
import com.dramevik.mobileid.common.utils.empty
import com.dortavan.eid.R

sealed class MoreObject
constructor(
        @StringRes var title: Int,
        name: String,
        val itemLayout: Int = R.layout.item_more_wl,
        @ColorRes var colorResId: Int = android.R.color.black,
        @DrawableRes val drawableRightId: Int = 0
) {
    // The name is kept mutable and separate from the constructor parameter, so the value that
    // MoreObjects compares against can be reassigned at runtime.
    var name = name

    object GseSettings : MoreObject(R.string.mid_wl_action_gse_settings, MainMenuPlugins.GSESETTINGS.name)

    object TyCSettings : MoreObject(R.string.mid_wl_action_tyc_gse_settings, MainMenuPlugins.TYCSETTINGS.name)

    object Terms : MoreObject(R.string.mid_wl_action_tac, MainMenuPlugins.TERMS.name)

    object PrivacyPolicy : MoreObject(R.string.mid_wl_privacy_policy, MainMenuPlugins.PRIVACY.name)

    // Unenroll is the only entry here with a non-default colour, and it is drawn in the error
    // accent.
    object Unenroll : MoreObject(R.string.mid_wl_action_unenroll, MainMenuPlugins.UNENROLL.name, colorResId = R.color.accent_error)

    object Biometric : MoreObject(R.string.mid_wl_action_biometric, MainMenuPlugins.BIOMETRIC.name)

    // Unlike the other entries, its name is not taken from MainMenuPlugins.
    object PinUpdate : MoreObject(R.string.mid_wl_pin_update_menu_title, String.empty)

    object LockScreen : MoreObject(R.string.mid_wl_action_lock_screen, MainMenuPlugins.LOCK.name)

}
