/*
 * Returns (hash + mask) * seed, because (h & m) + (h | m) equals h + m; overflow wraps around.
 */
package com.dramevik.capturesdk;

public final class StringHashUtils
{

  public static int stringHash(final String stringValue, final int mask, final int seed)
  {
    int hash = stringValue.hashCode();
    return ((hash & mask) + (hash | mask)) * seed;
  }
}
