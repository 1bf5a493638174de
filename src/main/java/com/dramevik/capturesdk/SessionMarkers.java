package com.dramevik.capturesdk;

/**
 * Tags interfaces for session markers.
 */
public interface SessionMarkers {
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
