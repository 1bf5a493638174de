/*
 * Combines Float.hashCode of a value as (hash + shift) * multiplier, using wrapping int
 * arithmetic.
 */
package com.dramevik.capturesdk;

public final class FloatHashing {

  public static int mixFloatHash(float value, int shift, int multiplier) {
    int hash = Float.hashCode(value);
    return (hash + shift) * multiplier;
  }
}
