/*
 * Choices for which dimension is resized: width, height or both.
 */
package co.zalnenix.sdk;

public enum ResizeMode {
  WIDTH,
  HEIGHT,
  BOTH;
}
