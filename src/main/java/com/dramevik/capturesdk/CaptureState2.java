package com.dramevik.capturesdk;

/**
 * Lifecycle states of a capture.
 */
public enum CaptureState2 {

  IDLE,
  STARTED,
  STOPPED,
  FINISHED,
  DESTROYED
}
