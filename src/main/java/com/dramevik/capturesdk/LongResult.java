/*
 * A KeyedParameter whose value is the given long, boxed as a Long.
 */
package com.dramevik.capturesdk;

public final class LongResult extends KeyedParameter {

public LongResult(int key, long value) {
	super(key, Long.valueOf(value));
}
};
