package com.dramevik.facecapturesdk;

/**
 * Basic interface to control flow of image capturing.
 */
public interface CaptureFlow {

    /**
     * Call to start process of image capturing.
     */
    void start();

    /**
     * Call to cancel process of image capturing.
     */
    void cancel();

    /**
     * Call to destroy process of image capturing.
     */
    void destroy();
}
