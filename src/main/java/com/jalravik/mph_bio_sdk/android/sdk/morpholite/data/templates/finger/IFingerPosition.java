package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger;

import android.graphics.RectF;

/** Position of a finger in a finger template. */
public interface IFingerPosition {
    RectF getPosition();

    void setPosition(RectF rectF);
}
