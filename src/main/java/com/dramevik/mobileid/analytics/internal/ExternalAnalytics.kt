/*
 * Subtypes Analytics with no extra members, giving external implementations a distinct type.
 */
package com.dramevik.mobileid.analytics.internal

import com.dramevik.mobileid.analytics.api.Analytics

internal interface ExternalAnalytics : Analytics
