/*
 * A ValueProvider whose get calls the Kotlin function each time and returns its result; nothing is
 * cached.
 */
package com.dramevik.capturesdk;

import kotlin.jvm.functions.Function0;

public final class LambdaProvider implements ValueProvider<Object> {

	public final Function0<Object> supplier;
	
	@Override
	public final Object get() {
		return supplier.invoke();
	}

	public LambdaProvider(Function0<Object> supplier) {
		this.supplier = supplier;
	}
}
