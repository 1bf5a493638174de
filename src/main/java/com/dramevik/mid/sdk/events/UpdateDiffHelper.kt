/*
 * Finds the last diff keyed renderStatus, or null when none matches.
 */
package com.dramevik.mid.sdk.events

import com.dramevik.mobileid.sdk.api.events.Diff

const val RENDER_STATUS = "renderStatus"

fun List<Diff>.getRenderStatusDiff(): Diff? =
    lastOrNull { it.key == RENDER_STATUS }
