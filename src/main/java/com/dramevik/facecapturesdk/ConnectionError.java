/*
 * Connection failure kinds, each carrying a fixed int code returned by getValue.
 */
package com.dramevik.facecapturesdk;

public enum ConnectionError {
   NO_INTERNET_CONNECTION(12000),
   CANNOT_CONNECT_TO_THE_SERVER(12001),
   INTERNAL_ERROR(12002);

   public final int value;

   ConnectionError(int value) {
      this.value = value;
   }

   public final int getValue() {
      return value;
   }

}
