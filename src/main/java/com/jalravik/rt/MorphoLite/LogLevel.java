package com.jalravik.rt.MorphoLite;

/**
 *
 * logger level
 */
public enum LogLevel {   DEBUG,    INFO,    WARNING,    ERROR;

  public final int value;

  public final int value() { return value; }

  public static com.jalravik.rt.MorphoLite.LogLevel valueOf(int n) {
    com.jalravik.rt.MorphoLite.LogLevel[] array = com.jalravik.rt.MorphoLite.LogLevel.class.getEnumConstants();
    if (n < array.length && n >= 0) {
      com.jalravik.rt.MorphoLite.LogLevel element = array[n];
      if (element.value == n) return element;
    }
    for (com.jalravik.rt.MorphoLite.LogLevel element : array)
      if (element.value == n) return element;
    throw new IllegalArgumentException("No enum " + com.jalravik.rt.MorphoLite.LogLevel.class + " with value " + n);
  }

  private LogLevel() { this.value = Next.next++; }

  private LogLevel(int value) { this.value = value; Next.next = value + 1; }

  private LogLevel(com.jalravik.rt.MorphoLite.LogLevel e) { value = e.value;  Next.next = value + 1; }

  public static class Next { public static int next; }

}
