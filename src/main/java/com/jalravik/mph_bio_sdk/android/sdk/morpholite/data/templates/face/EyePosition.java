package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face;

import android.graphics.RectF;

/**
 * Wraps one eye rectangle. The RectF is held by reference and may be null.
 */
public class EyePosition implements IEyePosition {

  public RectF position;


  public EyePosition(final RectF position) {
    this.position = position;
  }

  /**
   * Return the position rectangle of the eye.
   *
   * @return the position rectangle of the eye.
   */
  @Override
  public RectF getPosition() {
    return position;
  }
}
