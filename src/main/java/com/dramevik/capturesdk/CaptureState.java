/*
 * Lists five capture lifecycle states, from IDLE through DESTROYED.
 */
package com.dramevik.capturesdk;

public enum CaptureState {

  IDLE,
  STARTED,
  STOPPED,
  FINISHED,
  DESTROYED
}
