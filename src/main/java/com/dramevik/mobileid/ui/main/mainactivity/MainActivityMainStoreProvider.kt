/*
 * Returns the given activity's ViewModelStore each time it is invoked, which ties the stored view
 * models to that activity's lifetime.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityMainStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
