package com.dramevik.mobileid.ui.main.more.menu

import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider

/**
 * The more menu's entries, in the order in which the configuration lists their plugins; names that
 * no entry has are left out.
 */
class MoreMenu(private val configurationProvider: ConfigurationProvider) {

    private val entries: List<MoreMenuItem> = listOf(MoreMenuItem.ConsentItem)

    fun items(): List<MoreMenuItem> =
        configurationProvider.configuration.plugins.mainMenuPlugins.mapNotNull { name ->
            entries.firstOrNull { it.name == name }
        }
}
