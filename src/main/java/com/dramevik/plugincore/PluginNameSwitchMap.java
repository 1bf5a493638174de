/*
 * Declares an empty final class with no fields or methods.
 */
package com.dramevik.plugincore;

public final class PluginNameSwitchMap {
}
