package com.jalravik.rt.MorphoLite;

/** Failure reported by the matcher library. */
public class MorphoLiteException extends Exception {
  public MorphoLiteException(final String message) {
    super(message);
  }

  public MorphoLiteException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
