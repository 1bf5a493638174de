/*
 * Hands out the activity's own ViewModelStore whenever invoked, so view models kept there live as
 * long as the activity.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityBadgeStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
