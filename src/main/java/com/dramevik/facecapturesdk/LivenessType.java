/*
 * Four liveness modes as plain constants with no attached values.
 */
package com.dramevik.facecapturesdk;

public enum LivenessType {
   LIVENESS_HIGH,
   LIVENESS_ACTIVE,
   LIVENESS_PASSIVE,
   LIVENESS_PASSIVE_VIDEO;

   LivenessType() {
   }
}
