package com.dramevik.mobileid.ui.biometric.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dortavan.eid.R

class BiometricSettingsFragmentDirections {
    companion object {

        fun toFailureScreen(): NavDirections = ActionOnlyNavDirections(R.id.toFailureScreen)
    }
}
