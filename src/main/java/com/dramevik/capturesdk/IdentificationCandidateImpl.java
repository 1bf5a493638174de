/*
 * Mutable identification candidate that pairs a UUID with a match score. The constructor sets
 * both, and the setters or the public fields can replace either value later.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate;

import java.util.UUID;

public final class IdentificationCandidateImpl implements IIdentificationCandidate
{

  public long score = 0;
  public UUID uuid = null;


  /* (non-Javadoc)
   * @see com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate#getScore()
  */

  public final long getScore()
  {

    return score;
  }

  /* (non-Javadoc)
   * @see com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate#getUuid()
  */

  public final UUID getUuid()
  {

    return uuid;
  }

  /* (non-Javadoc)
   * @see com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate#setScore(long)
  */

  public final void setScore(final long score)
  {

    this.score = score;
  }

  /* (non-Javadoc)
   * @see com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate#setUuid(java.util.UUID)
  */

  public final void setUuid(final UUID uuid)
  {

    this.uuid = uuid;
  }

  /**
   * Values are stored as given, so a null uuid is kept and getUuid then returns null.
   */
  public IdentificationCandidateImpl(UUID uuid, long score) {

  this.uuid = uuid;
  this.score = score;
  }
}
