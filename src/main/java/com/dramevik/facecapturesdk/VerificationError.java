/*
 * Verification failure kinds, each carrying a fixed int code returned by getValue.
 */
package com.dramevik.facecapturesdk;

public enum VerificationError {
   CANCELLED_BY_A_USER(11200),
   DEVICE_VERIFICATION_FAILED(11201);

   public final int value;

   VerificationError(int value) {
      this.value = value;
   }

   public final int getValue() {
      return value;
   }

}
