package com.dramevik.plugincore;

import com.dramevik.plugin.core.features.validators.ValidPluginNames;

/**
 * Checks plugin file names against the list of known plugins.
 */
public final class PluginUtils {

    /**
     * True when the name is exactly one of the known plugin file names.
     */
    public boolean isPluginInValidList(String name) {
        for (ValidPluginNames plugin : ValidPluginNames.values()) {
            if (plugin.getPluginName().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
