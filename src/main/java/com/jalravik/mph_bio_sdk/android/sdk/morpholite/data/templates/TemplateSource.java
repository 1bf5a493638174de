package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates;

/**
 * Enumeration to indicate the source of the template.
 */
public enum TemplateSource {
  /** indicate the template was captured live */
  CAMERA,
  /** indicate the template was captured from an identity document */
  ID_DOCUMENT,
  /** indicate the source of the template is unknown */
  UNKNOWN
}
