package com.dramevik.mobileid.sdk.analytics.api

import com.dramevik.mobileid.sdk.analytics.Analytics

/**
 * Wrapper for [Analytics] interface in public API
 *
 * We need this to declare `get<ExternalAnalytics>()` in the code
 * and do not confuse it with internal one
 */
interface ExternalAnalytics : Analytics
