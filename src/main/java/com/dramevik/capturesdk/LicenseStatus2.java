package com.dramevik.capturesdk;

/**
 * <h1>License status enum.</h1>
 */
public enum LicenseStatus2
{
  /**
   * License status expired.
   */
  EXPIRED,
  /**
   * License status renewed.
   */
  RENEWED
}
