/*
 * Two storing choices for DebugDataSettings.storingType, defaulting to LAST_SESSION_ONLY.
 */
package com.dramevik.common.capturesdk.core.engine.diagnostics.settings

enum class DataStoringType {
    LAST_SESSION_ONLY,
    MULTIPLE_SESSIONS
}
