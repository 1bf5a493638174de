package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.MorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.ArrayList;
import java.util.List;

/**
 * Face template that also holds its format and the eye positions.
 */
public class MorphoFaceTemplate extends MorphoTemplate implements IMorphoFaceTemplate {

  public MorphoFaceTemplateFormat faceFormat = MorphoFaceTemplateFormat.MOC;
  public ArrayList<IEyePosition> eyes = null;


  public MorphoFaceTemplate(final BiometricLocation location, final BiometricModality modality, final byte[] templateCapture) {
    super(location, modality, templateCapture);
    // The list starts empty, so addEyePosition can be called on any template made through this
    // constructor.
    eyes = new ArrayList<>();
    // This repeats the field default. Every new face template starts as MOC.
    faceFormat = MorphoFaceTemplateFormat.MOC;
  }

  /**
   * Return an empty MorphoFaceTemplate Object
   *
   * @return an empty MorphoFaceTemplate Object
   */
  public static MorphoFaceTemplate empty() {
    // Placeholder with UNKNOWN location and modality and a null buffer. Its UUID is still random.
    return new MorphoFaceTemplate(BiometricLocation.UNKNOWN, BiometricModality.UNKNOWN, null);
  }

  /**
   * Return the format of the template.
   *
   * @return the format of the template
   */
  @Override
  public MorphoFaceTemplateFormat getFormat() {
    return faceFormat;
  }

  /**
   * Set the format of the biometric
   *
   * @param format the format of the biometric.
   */
  @Override
  public void setFormat(final MorphoFaceTemplateFormat format) {
    this.faceFormat = format;

  }

  /**
   * Return the eyes position list.
   *
   * @return the eyes position list.
   */
  @Override
  public List<IEyePosition> getEyesPosition() {
    // Returns the live list. Changes made through it skip the duplicate check.
    return eyes;
  }

  /**
   * Add an eye position
   *
   * @param position the position of the eye.
   */
  @Override
  public void addEyePosition(final IEyePosition position) {
    // Duplicates are found with contains(), that is equals() on IEyePosition. Adding the same
    // instance twice leaves one entry.
    if (!eyes.contains(position)) {
      eyes.add(position);
    }

  }
}
