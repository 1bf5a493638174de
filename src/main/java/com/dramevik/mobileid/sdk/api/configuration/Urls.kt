package com.dramevik.mobileid.sdk.api.configuration

import java.net.URL

/** Configuration of urls port
 * @property about url of `About us`
 * @property faq url of `FAQ`
 * @property help url of `Help`
 * @property privacyPolicy url of `Privacy policy`
 * @property termsAndConditions url of`Terms and conditions`
 * @property accessibilityDisclosure url of`Accessibility disclosure`
 */
data class Urls(
    val about: URL?,
    val faq: URL?,
    val help: URL?,
    val privacyPolicy: URL?,
    val termsAndConditions: URL?,
    val accessibilityDisclosure: URL?
)
