/*
 * Exposes navigation commands through LiveData, each one wrapped in a LiveDataEvent before
 * observers receive it.
 */
package com.dramevik.mobileid.core.navigation

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent

/**
 * The default and generic [Navigator] implementation
 */
class DefaultNavigator : Navigator {

    override val navigationCommands = MutableLiveData<LiveDataEvent<NavigationCommand>>()
}
