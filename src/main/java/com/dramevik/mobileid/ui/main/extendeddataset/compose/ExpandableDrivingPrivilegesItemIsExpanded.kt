/*
 * Builds a collapsed flag: each invoke creates a fresh MutableState set to false.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExpandableDrivingPrivilegesItemIsExpanded : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
