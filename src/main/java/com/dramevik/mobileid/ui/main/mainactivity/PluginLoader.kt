/*
 * Turns the configured main screen plugin names into bottom navigation tabs, keeping configuration
 * order and dropping names that match no known plugin.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab
import com.dortavan.eid.configuration.MainScreenPlugin

class PluginLoader(
    private val configurationProvider: ConfigurationProvider,
) {

    /**
     * Recomputed from the configuration on every read. For example, names matching INBOX, an
     * unknown name, then MORE yield [INBOX, MORE], and a repeated name gives a repeated tab.
     */
    val plugins: List<Tab>
        get() = configurationProvider.configuration.plugins.mainScreenPlugins
                .map { getMenuItem(it) }
                .filter { it != Tab.DEFAULT }

    /**
     * Compares the string with each plugin's screenPlugin value in turn, and maps anything
     * unmatched to Tab.DEFAULT, which plugins filters out.
     */
    private fun getMenuItem(menuItem: String): Tab {
        return when(menuItem) {
            MainScreenPlugin.MORE.screenPlugin -> Tab.MORE
            MainScreenPlugin.DOCUMENTS.screenPlugin -> Tab.DOCUMENTS
            MainScreenPlugin.INBOX.screenPlugin -> Tab.INBOX
            MainScreenPlugin.ANOTIFICATION.screenPlugin -> Tab.ANOTIFICATION
            MainScreenPlugin.ADOCUMENT.screenPlugin -> Tab.ADOCUMENTS
            else -> Tab.DEFAULT
        }
    }
}
