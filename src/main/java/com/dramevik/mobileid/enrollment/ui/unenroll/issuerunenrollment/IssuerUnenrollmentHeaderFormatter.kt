/*
 * Builds the dialog title from the credentials' friendly names, choosing among three localized
 * string resources by list size. For one or two credentials the names are inserted as format
 * arguments. Any other count gets a fixed text that names none of them.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R

class IssuerUnenrollmentHeaderFormatter(private val resourcesProvider: ResourcesProvider) {

    /**
     * An empty list also falls to else: sizes 0 and 3 both give the generic header, so first() is
     * never called on an empty list.
     */
    fun prepareHeader(friendlyNames: List<String>) = when {
        friendlyNames.size == ONE -> getHeaderForOneCredential(friendlyNames.first())
        friendlyNames.size == TWO -> getHeaderForTwoCredentials(friendlyNames)
        else -> getHeaderForMultipleCredentials()
    }

    private fun getHeaderForOneCredential(friendlyName: String) =
        resourcesProvider.getString(R.string.mid_wl_issuer_initiated_unenrollment_header, friendlyName)

    private fun getHeaderForTwoCredentials(friendlyNames: List<String>) =
        resourcesProvider.getString(
            R.string.mid_wl_issuer_initiated_unenrollment_two_credentials_header,
            friendlyNames.first(),
            friendlyNames.second()
        )

    private fun getHeaderForMultipleCredentials() =
        resourcesProvider.getString(R.string.mid_wl_issuer_initiated_unenrollment_multiple_credentials_header)

    /**
     * Index 1 is valid here because the caller has already checked for size two.
     */
    private fun List<Any>.second(): Any = this[1]

    companion object {
        const val ONE = 1
        const val TWO = 2
    }
}
