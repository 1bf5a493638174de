package com.jalravik.mph_bio_sdk.android.sdk.morpholite.results;

import java.util.List;

/** The candidates an identification found. */
public interface IIdentificationResult {
    List<IIdentificationCandidate> getIdentificationCandidateList();

    void setIdentificationCandidateList(List<IIdentificationCandidate> candidateList);
}
