/*
 * Returns a new StringBuilder holding s; a null s appends the text "null".
 */
package com.dramevik.capturesdk;

public final class StringBuilders
{



  public static StringBuilder createBuilder(final String s)
  {
    return new StringBuilder().append(s);
  }
}
