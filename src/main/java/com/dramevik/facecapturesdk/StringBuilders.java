/*
 * Builds a StringBuilder that already holds the given string; Capture.toString starts from it.
 */
package com.dramevik.facecapturesdk;

public final class StringBuilders {
   public static StringBuilder newStringBuilder(String string) {
      return (new StringBuilder()).append(string);
   }
}
