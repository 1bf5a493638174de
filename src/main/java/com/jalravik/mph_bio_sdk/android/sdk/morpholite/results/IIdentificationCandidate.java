package com.jalravik.mph_bio_sdk.android.sdk.morpholite.results;

import java.util.UUID;

/** A user found by identification, with the matching score. */
public interface IIdentificationCandidate {
    long getScore();

    void setScore(long score);

    UUID getUuid();

    void setUuid(UUID uuid);
}
