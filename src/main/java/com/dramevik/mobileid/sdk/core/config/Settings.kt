/*
 * Top-level configuration: the active Environment, an Info value and a developer-mode flag.
 */
package com.dramevik.mobileid.sdk.core.config

interface Settings {
    val environment: Environment
    val info: Info
    val isDeveloperMode: Boolean
}
