package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint;

/** Updates of the join-the-points (CR2D) challenge: pointer, targets and their overall condition. */
public interface BioCaptureCR2DListener {
    void onCurrentUpdated(Cr2dCurrentPoint point);

    void onTargetUpdated(Cr2dTargetPoint point);

    void onTargetsConditionUpdated(int targetsNumber, int stability);
}
