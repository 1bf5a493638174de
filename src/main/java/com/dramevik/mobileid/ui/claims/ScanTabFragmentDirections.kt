package com.dramevik.mobileid.ui.claims

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dortavan.eid.R

class ScanTabFragmentDirections {

    data class ToCameraDisabled(val isBackNavigationDisabled: Boolean) : NavDirections {

        override val actionId: Int = R.id.toCameraDisabled

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("isBackNavigationDisabled", isBackNavigationDisabled)
                return bundle
            }
    }

    companion object {

        fun toCameraDisabled(isBackNavigationDisabled: Boolean): NavDirections
                = ToCameraDisabled(isBackNavigationDisabled)
    }
}
