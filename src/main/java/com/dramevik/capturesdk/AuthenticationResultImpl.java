/*
 * Holds an authentication outcome as a score and a status, which the interface getters return.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.AuthenticationStatus;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IAuthenticationResult;

public final class AuthenticationResultImpl implements IAuthenticationResult
{

  /**
   * These defaults never last, because the only constructor overwrites both fields with the
   * caller's values.
   */
  public long score = 0;
  public AuthenticationStatus status = AuthenticationStatus.FAILURE;


  public final long getScore()
  {

    return score;
  }

  public final AuthenticationStatus getStatus()
  {

    return status;
  }

  public AuthenticationResultImpl(final long score, final AuthenticationStatus status)
  {

    this.score = score;
    this.status = status;
  }
}
