/*
 * Fixed major, minor and patch numbers, here 2.6.3, as compile-time constants.
 */
package com.jalravik.rt.MorphoLite;

public class CompilationTimeVersion {
  public final static int VERSION_MAJOR = 2;
  public final static int VERSION_MINOR = 6;
  public final static int VERSION_PATCH = 3;
}
