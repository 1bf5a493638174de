package com.dramevik.facecapturesdk;

public interface ResultListener2 {
    /**
     * Receives the active liveness response.
     */
    void onResult(LivenessActiveResponse response);
}
