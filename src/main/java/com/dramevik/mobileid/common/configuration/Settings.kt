/*
 * Gathers app-wide settings: three top-level values plus the user, device, environment and info
 * objects.
 */
package com.dramevik.mobileid.common.configuration

interface Settings {
    val isDeveloperMode: Boolean

    val appName: String

    val isScreenSharingEnabled: Boolean

    val user: User

    val device: Device

    val environment: Environment

    val info: Info
}
