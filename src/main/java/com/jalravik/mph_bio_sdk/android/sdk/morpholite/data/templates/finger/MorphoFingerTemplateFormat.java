/*
 * Wraps each FingerTemplateFormat value in a constant of this enum, and getValueURT returns it;
 * there is no reverse lookup.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger;

import com.jalravik.rt.MorphoLite.FingerTemplateFormat;

public enum MorphoFingerTemplateFormat {

  PKCOMPV2(FingerTemplateFormat.PKCOMPV2),
  PKLITE(FingerTemplateFormat.PKLITE);

  private MorphoFingerTemplateFormat(final FingerTemplateFormat format) {
    this.format = format;
  }
  public final FingerTemplateFormat format;
  public FingerTemplateFormat getValueURT(){
    return this.format;
  }

}
