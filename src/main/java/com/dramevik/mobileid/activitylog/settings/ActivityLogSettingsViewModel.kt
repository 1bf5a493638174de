/*
 * Holds the switch state for the settings screen, seeding it from the store and writing every
 * change back to the store.
 */
package com.dramevik.mobileid.activitylog.settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ActivityLogSettingsViewModel(private val activityLogSettingsStore: ActivityLogSettingsStore) : ViewModel() {

    /**
     * The store is read only once, at construction, so changes made to the store elsewhere
     * afterwards are not seen here.
     */
    private val _isEnabled = MutableStateFlow(activityLogSettingsStore.isEnabled())
    val isEnabled: StateFlow<Boolean> = _isEnabled.asStateFlow()

    fun onSwitchChange(isEnabled: Boolean) {
        if (isEnabled) {
            activityLogSettingsStore.enable()
        } else {
            activityLogSettingsStore.disable()
        }
        // The store is written before the flow changes, so observers that react to the new value
        // find it already persisted.
        _isEnabled.value = isEnabled
    }
}
