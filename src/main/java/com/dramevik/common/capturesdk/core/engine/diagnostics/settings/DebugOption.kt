/*
 * Two-state switch for each optional debug output in DebugDataSettings.
 */
package com.dramevik.common.capturesdk.core.engine.diagnostics.settings

enum class DebugOption {
    ENABLED,
    DISABLED
}
