/*
 * Sealed base of the settings outcomes, such as SettingsState and ErrorState.
 */
package com.dramevik.mscprovider

sealed class SettingsResult
