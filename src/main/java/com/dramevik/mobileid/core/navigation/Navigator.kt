package com.dramevik.mobileid.core.navigation

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit

interface Navigator {
    val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>

    fun navigate(directions: NavDirections) {
        navigationCommands.emit(NavigationCommand.To(directions))
    }

    fun navigate(command: NavigationCommand) {
        navigationCommands.emit(command)
    }

    fun navigateToUrl(url: String) {
        navigationCommands.emit(NavigationCommand.ToUrl(url))
    }
}
