/*
 * Classifies an incoming deep link URL into one of three sealed subtypes by checking which path
 * fragment, read from string resources, its path contains. The String overload builds a URL first,
 * so a malformed string throws before any matching, and a path matching no fragment throws
 * DeepLinkParseException. Claims links also carry their "data" query parameter.
 */
package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import com.dramevik.mobileid.R
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.http.queryParam
import java.net.URL

sealed class WelcomeDeepLink(val url: URL) {
    class PhoneBindingDeepLink(url: URL) : WelcomeDeepLink(url)
    class EnrollmentDeepLink(url: URL) : WelcomeDeepLink(url)
    class ClaimsDeepLink(url: URL) : WelcomeDeepLink(url) {
        /**
         * Read once when the link is constructed, from the URL passed in.
         */
        val data = url.queryParam(QUERY_DATA)
    }

    /**
     * Gives the full URL text, query included, rather than the subtype name.
     */
    override fun toString(): String = url.toString()

    companion object {

        fun parse(resources: ResourcesProvider, data: String): WelcomeDeepLink {
            return parse(resources = resources, url = URL(data))
        }

        fun parse(resources: ResourcesProvider, url: URL): WelcomeDeepLink {

            // A null path is treated as an empty string so the contains checks below need no null
            // handling.
            val path = url.path ?: ""
            // Checks run in order and the first match wins, so a path containing both the
            // enrollment and binding fragments becomes an EnrollmentDeepLink.
            return when {
                path.contains(enrollmentPath(resources)) -> EnrollmentDeepLink(url)
                path.contains(phoneBindingPath(resources)) -> PhoneBindingDeepLink(url)
                path.contains(claimsPath(resources)) -> ClaimsDeepLink(url)
                else -> throw DeepLinkParseException(url)
            }
        }

        /**
         * Path fragments identifying each deep link type, configured in resources
         * and matched against the path of the incoming URL.
         */
        private fun enrollmentPath(resources: ResourcesProvider) = resources.getString(R.string.app_links_url_path_enrollment)

        private fun phoneBindingPath(resources: ResourcesProvider) = resources.getString(R.string.app_links_url_path_binding)

        private fun claimsPath(resources: ResourcesProvider) = resources.getString(R.string.app_links_url_path_claims)

        private const val QUERY_DATA = "data"
    }
}
