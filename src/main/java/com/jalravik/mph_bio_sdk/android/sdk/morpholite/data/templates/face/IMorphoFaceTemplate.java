package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;

import java.util.List;

/** A face template: its format and the eye positions found in it. */
public interface IMorphoFaceTemplate extends IMorphoTemplate {
    MorphoFaceTemplateFormat getFormat();

    void setFormat(MorphoFaceTemplateFormat format);

    List<IEyePosition> getEyesPosition();

    void addEyePosition(IEyePosition position);
}
