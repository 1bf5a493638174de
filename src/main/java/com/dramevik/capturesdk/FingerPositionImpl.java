/*
 * Holds a finger position as a RectF that starts empty. setPosition stores the given reference,
 * and getPosition returns that same object without copying it.
 */
package com.dramevik.capturesdk;

import android.graphics.RectF;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.IFingerPosition;

public final class FingerPositionImpl implements IFingerPosition {

    public RectF position;

    public FingerPositionImpl() {
        this.position = null;
        this.position = new RectF();
    }

    @Override
    public final RectF getPosition() {
        return this.position;
    }

    @Override
    public final void setPosition(RectF rectF) {
        this.position = rectF;
    }
}
