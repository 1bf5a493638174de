/*
 * Holds a single capture timeout that Gson fills from the JSON key "timeout". toString, equals and
 * hashCode all use only that field, so two instances with the same timeout compare equal and hash
 * alike.
 */
package com.dramevik.facecapturesdk;

import com.google.gson.annotations.SerializedName;

public final class Capture {
   @SerializedName("timeout")
   public long timeout;

   @Override
   public String toString() {
      return StringBuilders.newStringBuilder("Capture(timeout=").append(this.timeout).append(')').toString();
   }

   public final long getTimeout() {
      return this.timeout;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Capture)) {
         return false;
      } else {
         Capture capture = (Capture)other;
         return this.timeout == capture.timeout;
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.timeout);
   }
}
