/*
 * Declares a Kotlin-style suspending call that takes a list of stop markers and a Continuation and
 * returns Object.
 */
package com.dramevik.capturesdk;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TemplateBatchHandler {

  Object submitTemplates(List<? extends SessionMarkers.StopMarker> list, Continuation<? super Unit> continuation);
}
