package com.dramevik.mobileid.ui.main.more.menu

import com.dramevik.mobileid.common.configuration.model.MainMenuPlugins

/**
 * An entry of the more menu, named by the main menu plugin that the configuration lists for it.
 */
sealed class MoreMenuItem(val name: String) {

    /** The privacy (attribute consent) settings entry. */
    object ConsentItem : MoreMenuItem(MainMenuPlugins.SETTINGS.name)
}
