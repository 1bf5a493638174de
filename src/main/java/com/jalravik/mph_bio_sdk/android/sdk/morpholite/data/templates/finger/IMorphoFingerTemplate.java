package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;

/** A finger template: its format and the finger position in it. */
public interface IMorphoFingerTemplate extends IMorphoTemplate {
    IFingerPosition getFingerPosition();

    void setFingerPosition(IFingerPosition fingerPosition);

    MorphoFingerTemplateFormat getFormat();

    void setFormat(MorphoFingerTemplateFormat format);
}
