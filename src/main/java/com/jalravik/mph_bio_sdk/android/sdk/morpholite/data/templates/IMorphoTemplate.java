package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;

import java.util.UUID;

/** A stored biometric template: its buffer, source, own id and owning user's id. */
public interface IMorphoTemplate extends IBiometricInfo {
    TemplateSource getSource();

    void setSource(TemplateSource templateSource);

    UUID getUuid();

    void setUuid(UUID uuid);

    UUID getUuidUser();

    void setUuidUser(UUID uuidUser);

    byte[] getBuffer();

    void setBuffer(byte[] templateCapture);
}
