/*
 * Enumerates fingerprint, face match, password or no verification; declaration order fixes the
 * ordinals.
 */
package co.zalnenix.sdk.model.enums;

public enum ECDCBiometric {

  FINGERPRINT,
  FACE_MATCH,
  PASSWORD,
  NONE;

  private ECDCBiometric() {
  }
}
