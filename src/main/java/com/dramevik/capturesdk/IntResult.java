package com.dramevik.capturesdk;

/**
 * Keyed parameter carrying a boxed int value.
 */
public final class IntResult extends KeyedParameter {
public IntResult(int key, int value) {
	super(key, Integer.valueOf(value));
}
}
