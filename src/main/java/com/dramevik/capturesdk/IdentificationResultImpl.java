/*
 * Holds the candidate list of an identification. The constructor starts with an empty ArrayList,
 * and the getter returns that same list object, so callers can add candidates to it directly.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationResult;

import java.util.ArrayList;
import java.util.List;

public final class IdentificationResultImpl implements IIdentificationResult
{

  public List<IIdentificationCandidate> candidateList = null;

  public final List<IIdentificationCandidate> getIdentificationCandidateList()
  {

    return candidateList;
  }

  /**
   * Replaces the list reference; passing null makes the getter return null from then on.
   */
  public final void setIdentificationCandidateList(final List<IIdentificationCandidate> candidateList)
  {

    this.candidateList = candidateList;
  }

  public IdentificationResultImpl()
  {
    candidateList = new ArrayList<IIdentificationCandidate>();
  }
}
