/*
 * Contract for logging a named value and for running a Kotlin block with a Throwable-handling
 * callback.
 */
package com.dramevik.facecapturesdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface Reporter {
    void log(String name, Object value);
    void runSafely(Function0<Unit> block, Function1<? super Throwable, Unit> onError);
}
