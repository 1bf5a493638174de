package com.dramevik.facecapturesdk;

/**
 * Region listener.
 */
public interface RegionListener {
    /**
     * Invoked on region changed.
     */
    void onRegionChanged(int left, int top, int right, int bottom);
}
