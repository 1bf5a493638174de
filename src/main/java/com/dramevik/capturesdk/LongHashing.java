/*
 * Combines Long.hashCode of a value as (hash + shift) * multiplier, using wrapping int arithmetic.
 */
package com.dramevik.capturesdk;

public final class LongHashing {

  public static int mixLongHash(long value, int shift, int multiplier) {
    int hash = Long.hashCode(value);
    return (hash + shift) * multiplier;
  }
}
