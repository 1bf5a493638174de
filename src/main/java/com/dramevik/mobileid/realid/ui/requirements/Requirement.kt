/*
 * One requirement whose click sends its stored navigation command through its own navigator.
 */
package com.dramevik.mobileid.realid.ui.requirements

import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

/**
 * As a data class, equals and hashCode include the mutable status, so they change whenever status
 * changes.
 */
data class Requirement(
    val title: String,
    val description: String,
    var status: RealIDRequirementStatus,
    val navigationCommand: NavigationCommand,
    val enabled: Boolean = true,
    val mandatory: Boolean = true
) : Navigator by DefaultNavigator() {

    fun onClick() {
        navigationCommands.emit(navigationCommand)
    }
}
