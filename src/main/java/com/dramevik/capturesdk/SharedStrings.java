/*
 * Holds one mutable static string, authority, which is null until assigned.
 */
package com.dramevik.capturesdk;

public final class SharedStrings {
  public static String authority;
}
