/*
 * Provides decrement, which rejects zero, and copyPrefix, which returns the first length entries
 * of DEFAULT_VALUES; for example, copyPrefix(3) gives {1, 2, 3}.
 */
package com.dramevik.capturesdk;

public final class IntArrayUtils {

  public static final int[] DEFAULT_VALUES = new int[]{ 1, 2, 3, 4, 5 };

  public static int decrement(int value) {
    // zero throws a NullPointerException
    if (value == 0) {
      throw null;
    }
    return value - 1;
  }

  public static int[] copyPrefix(int length) {
    int[] result = new int[length];
    System.arraycopy(DEFAULT_VALUES, 0, result, 0, length);
    return result;
  }
}
