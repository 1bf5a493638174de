/*
 * Function object that always returns the Fragment it was built with.
 */
package com.dramevik.mobileid.qrscanner

import androidx.fragment.app.Fragment

class ScanFragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
