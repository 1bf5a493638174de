package com.jalravik.mph_bio_sdk.android.sdk.morpholite;

import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.MorphoFingerTemplateFormat;

/** Matcher settings with default debug data settings and PKLITE fingerprint templates. */
public class BioMatcherSettings implements IBioMatcherSettings {
    private final DebugDataSettings debugSettings = new DebugDataSettings();
    private final MorphoFingerTemplateFormat fingerprintTemplate = MorphoFingerTemplateFormat.PKLITE;

    @Override
    public DebugDataSettings getDebugSettings() {
        return debugSettings;
    }

    @Override
    public MorphoFingerTemplateFormat getFingerprintTemplate() {
        return fingerprintTemplate;
    }
}
