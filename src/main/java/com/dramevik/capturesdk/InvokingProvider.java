/*
 * A ValueProvider that runs the Kotlin function on every get for its side effect, drops the
 * function's result and returns null.
 */
package com.dramevik.capturesdk;

import kotlin.jvm.functions.Function0;

public final class InvokingProvider implements ValueProvider {

	public final Function0<Object> function;

	@Override
	public final Object get() {
		function.invoke();
		return null;
	}

	/**
	 * The unchecked cast only widens the result type, which get never uses.
	 */
	public InvokingProvider(Function0<? extends Object> function) {
		@SuppressWarnings("unchecked")
		Function0<Object> f = (Function0<Object>) function;
		this.function = f;
	}

}
