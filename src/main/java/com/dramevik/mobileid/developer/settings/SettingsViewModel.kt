/*
 * Base for settings screens. Subclasses implement save and load and post SettingsDialog requests
 * through _showDialog for the view to observe.
 */
package com.dramevik.mobileid.developer.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class SettingsViewModel: ViewModel() {
    val _showDialog = MutableLiveData<SettingsDialog>()
    val showDialog: LiveData<SettingsDialog> = _showDialog

    abstract fun save()
    abstract fun load()
}
