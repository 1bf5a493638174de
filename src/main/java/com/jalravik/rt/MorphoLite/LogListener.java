package com.jalravik.rt.MorphoLite;

/** Receives the matcher library's log messages. */
public interface LogListener {
  void logMessage(String message, LogLevel level);
}
