package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face;

import android.graphics.RectF;

/** Position of one eye in a face template. */
public interface IEyePosition {
    RectF getPosition();
}
