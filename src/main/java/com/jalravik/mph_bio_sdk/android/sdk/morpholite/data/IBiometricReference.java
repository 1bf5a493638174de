package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import java.util.UUID;

/** A user's enrolled templates that candidates are matched against. */
public interface IBiometricReference extends IBiometricSet {
    UUID getUserUUID();
}
