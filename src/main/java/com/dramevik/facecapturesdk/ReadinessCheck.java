/*
 * Declares a single yes-or-no check of whether something is ready.
 */
package com.dramevik.facecapturesdk;

public interface ReadinessCheck {
    boolean isReady();
}
