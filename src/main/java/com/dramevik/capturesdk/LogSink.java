/*
 * Logging contract with a log call taking a level and content, and a runSafely hook taking a block
 * and a Throwable handler.
 */
package com.dramevik.capturesdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface LogSink {
	void log(String level, Object content);
	void runSafely(Function0<Unit> callable, Function1<? super Throwable, Unit> onError);
}
