package com.dramevik.facecapturesdk;

/**
 * Defines a capture session.
 */
public interface CaptureSession {
    /**
     * Cancels the session.
     */
    void cancel();

    /**
     * Destroys the session.
     */
    void destroy();

    /**
     * Starts the session.
     */
    void start();
}
