package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger;

import com.dramevik.capturesdk.FingerPositionImpl;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.MorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

/**
 * Finger template. It starts with a new FingerPositionImpl and the PKLITE format.
 */
public class MorphoFingerTemplate extends MorphoTemplate implements IMorphoFingerTemplate {

  public IFingerPosition fingerPosition = new FingerPositionImpl();
  public MorphoFingerTemplateFormat fingerTemplateFormat = MorphoFingerTemplateFormat.PKLITE;

  /**
   * Constructor
   *
   * @param location         the biometric location
   * @param modality         the biometric modality
   * @param templateCapture  the template's buffer
   */
  public MorphoFingerTemplate(final BiometricLocation location, final BiometricModality modality, final byte[] templateCapture) {
    // Only the base fields are set here. Position and format keep their field defaults.
    super(location, modality, templateCapture);
  }

  /**
   * return an empty MorphoFingerTemplate
   * @return an empty MorphoFingerTemplate
   */
  public static MorphoFingerTemplate empty() {
    // Placeholder with UNKNOWN location and modality and a null buffer. Its format is still
    // PKLITE.
    return new MorphoFingerTemplate(BiometricLocation.UNKNOWN, BiometricModality.UNKNOWN, null);
  }

  /**
   * Return the finger position of the template
   *
   * @return the finger position of the template
   */
  @Override
  public IFingerPosition getFingerPosition() {
    return fingerPosition;
  }

  /**
   * Return the format of the template.
   *
   * @return the format of the template
   */
  @Override
  public MorphoFingerTemplateFormat getFormat() {
    return fingerTemplateFormat;
  }

  /**
   * Set the finger position of the template
   *
   * @param fingerPosition the position of the fingers.
   */
  @Override
  public void setFingerPosition(final IFingerPosition fingerPosition) {
    // Null is accepted and stored as given.
    this.fingerPosition = fingerPosition;
  }

  /**
   * Set the format of the biometric
   *
   * @param format the format of the biometric.
   */
  @Override
  public void setFormat(final MorphoFingerTemplateFormat format) {
    this.fingerTemplateFormat = format;
  }
}
