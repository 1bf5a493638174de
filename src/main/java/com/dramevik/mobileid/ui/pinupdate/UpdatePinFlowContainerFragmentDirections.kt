package com.dramevik.mobileid.ui.pinupdate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class UpdatePinFlowContainerFragmentDirections {

    companion object {

        fun toPinUpdateSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toPinUpdateSuccessFragment)
    }
}
