package com.dramevik.capturesdk;

/**
 * Tags interfaces for session markers.
 */
public interface SessionMarkers {
    void applyParameter(StopMarker parameter);

    void registerCallback(StartMarker callback);

    /**
     * Tag for StartMarker.
     */
    public interface StartMarker {
    }

    /**
     * Tag for StopMarker.
     */
    public interface StopMarker {
    }
}
