/*
 * Four load phases in order: idle, started, in progress, finished.
 */
package co.zalnenix.sdk.model.enums;

public enum LoadState {

  IDLE,
  STARTED,
  IN_PROGRESS,
  FINISHED
}
