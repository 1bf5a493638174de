package com.dramevik.facecapturesdk;

/**
 * A component that can be reset.
 */
public interface Resettable {
    /**
     * Resets the component.
     */
    void reset();
}
