/*
 * The successful activation outcome; it carries no data, so a single shared instance is enough.
 */
package com.dramevik.common.capturesdk.core.license

object LicenseActivationSuccess : LicenseActivationResult()
