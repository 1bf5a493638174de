/*
 * Declares a single yes-or-no check that implementers answer through isAvailable.
 */
package com.dramevik.mscprovider;

public interface Availability {
    boolean isAvailable();
}
