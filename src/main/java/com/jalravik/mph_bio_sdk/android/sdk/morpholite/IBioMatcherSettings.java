package com.jalravik.mph_bio_sdk.android.sdk.morpholite;

import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.MorphoFingerTemplateFormat;

/** Settings of the matcher: its debug data and the fingerprint template format it produces. */
public interface IBioMatcherSettings {
    DebugDataSettings getDebugSettings();

    MorphoFingerTemplateFormat getFingerprintTemplate();
}
