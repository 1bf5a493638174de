/*
 * Declares a way to run an operation with a Throwable-taking report callback, and a way to report
 * a value under a label.
 */
package com.dramevik.documentcapturesdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface Reporter {
    void runSafely(Function0<Unit> operation, Function1<? super Throwable, Unit> report);
    void report(String background, Object data);
}
