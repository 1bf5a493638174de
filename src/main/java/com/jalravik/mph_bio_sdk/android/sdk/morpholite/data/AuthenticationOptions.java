package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.dramevik.capturesdk.BaseSerializable;

/**
 * Options for an authentication. The threshold starts at DEFAULT_THRESHOLD, 3500, and is a public
 * field, so it can change without going through setThreshold.
 */
public class AuthenticationOptions extends BaseSerializable implements IAuthenticationOptions {

  public long threshold = DEFAULT_THRESHOLD;

  public static final long DEFAULT_THRESHOLD = 3500;


  /**
   * Return the authentication threshold
   * @return the threshold used to decide whether an authentication is validated
   */
  @Override
  public long getThreshold() {
    return threshold;
  }

  /**
   * Set the authentication threshold
   * @param threshold the threshold used to decide whether an authentication is validated
   */
  @Override
  public void setThreshold(final long threshold) {
    // Any long is stored as given. No range is checked here.
    this.threshold = threshold;
  }

}
