/*
 * Returns (value + addend) * multiplier, since Integer.hashCode is the value itself: for example,
 * (5, 1, 31) gives 186.
 */
package com.dramevik.capturesdk;

public final class HashUtils
{

  public static int hashCombine(final int value, final int addend, final int multiplier)
  {
    return (Integer.hashCode(value) + addend) * multiplier;
  }
}
