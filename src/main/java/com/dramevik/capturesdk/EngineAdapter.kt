/*
 * Implements TemplateBatchHandler by applying each stop marker to the engine in list order, then
 * resuming the suspended caller.
 */
package com.dramevik.capturesdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EngineAdapter(private val engine: SessionMarkers) : TemplateBatchHandler {
    override suspend fun submitTemplates(markers: List<SessionMarkers.StopMarker>) {
        suspendCoroutine { continuation ->
            markers.forEach { marker ->
                engine.applyParameter(marker)
            }

            // Resumes the caller from a newly launched coroutine on the caller's own context
            // instead of inline.
            CoroutineScope(continuation.context).launch { continuation.resume(Unit) }
        }
    }
}
