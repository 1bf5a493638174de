/*
 * Declares an empty interface with no methods.
 */
package com.dramevik.capturesdk;

public interface Marker {
}
