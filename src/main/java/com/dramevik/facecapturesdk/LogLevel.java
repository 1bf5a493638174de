package com.dramevik.facecapturesdk;

/**
 * Enumeration of all available levels of log descriptions.
 */
public enum LogLevel {
   /**
    * Declaration order differs from code order, so compare levels by code, not ordinal; DISABLED
    * at -1 sits below every level.
    */
   DISABLED(-1),
   DEBUG(0),
   ERROR(3),
   INFO(1),
   WARNING(2);

   public final int code;

   LogLevel(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
