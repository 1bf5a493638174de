/*
 * Declares a callback that receives a LivenessActiveResponse as its result.
 */
package com.dramevik.facecapturesdk;

public interface ResultListener {
    void onResult(LivenessActiveResponse response);
}
