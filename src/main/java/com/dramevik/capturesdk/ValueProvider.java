/*
 * A generic single-method source of a value of type A, obtained through get.
 */
package com.dramevik.capturesdk;

public interface ValueProvider<A> {
	A get();
	
}
