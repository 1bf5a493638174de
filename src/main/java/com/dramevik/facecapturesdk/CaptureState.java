package com.dramevik.facecapturesdk;

/**
 * All available states of capturing process.
 */
public enum CaptureState {
   /**
    * Declared in lifecycle order; COMPLETED and CANCELED are both end states.
    */
   NOT_INITIALIZED,
   STARTED,
   COMPLETED,
   CANCELED;

   CaptureState() {
   }
}
