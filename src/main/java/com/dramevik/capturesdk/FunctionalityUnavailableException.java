/*
 * An MSCException with code -11. MSCExceptionFactory returns it for -11 and for
 * MSC_ERR_APPLINOTAVAILABLE.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class FunctionalityUnavailableException extends MSCException
{
  public FunctionalityUnavailableException()
  {
    super(-11, "This functionality is not available, check you are using the correct library");
  }
}
