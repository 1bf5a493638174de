package com.jalravik.rt.MorphoLite;

/** Receives the matcher library's scenario recording data. */
public interface ScenarioListener {
  void record(byte[] data);
}
