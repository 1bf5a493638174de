package com.dramevik.plugincore;

/**
 * Holds no members.
 */
public final class PluginUtils {
}
