package com.dramevik.facecapturesdk;

/**
 * Controller that can start and stop.
 */
public interface StartStopController {
    /**
     * Stops.
     */
    void stop();

    /**
     * Starts.
     */
    void start();
}
