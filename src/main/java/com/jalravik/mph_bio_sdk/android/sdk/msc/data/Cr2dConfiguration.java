/*
 * Holds CR2D settings (mode, path count and a fixed normalized target point) set through
 * overloaded constructors, with value equality over all four fields. Any field a constructor
 * leaves unset keeps the Java default.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import java.util.Objects;

public abstract class Cr2dConfiguration {
    public Cr2dMode mode;
    public int pathCount;
    public int targetFixedNormalizedX;
    public int targetFixedNormalizedY;

    /**
     * With no arguments, the mode is RANDOM, there is one path, and both target coordinates are 0.
     */
    public Cr2dConfiguration() {
        mode = Cr2dMode.RANDOM;
        pathCount = 1;
    }

    /**
     * pathCount stays 0 here, unlike the default constructor's 1. So a configuration built this
     * way with RANDOM is not equal to a default one.
     */
    public Cr2dConfiguration(final Cr2dMode mode) {
        this.mode = mode;
    }

    public Cr2dConfiguration(final Cr2dMode mode, final int pathCount) {
        this.mode = mode;
        this.pathCount = pathCount;
    }

    /**
     * pathCount is also left at 0 in this form.
     */
    public Cr2dConfiguration(final Cr2dMode mode, final int targetFixedNormalizedX,
                             final int targetFixedNormalizedY) {
        this.mode = mode;
        this.targetFixedNormalizedX = targetFixedNormalizedX;
        this.targetFixedNormalizedY = targetFixedNormalizedY;
    }

    public Cr2dConfiguration(final Cr2dMode mode, final int pathCount,
                             final int targetFixedNormalizedX, final int targetFixedNormalizedY) {
        this.mode = mode;
        this.pathCount = pathCount;
        this.targetFixedNormalizedX = targetFixedNormalizedX;
        this.targetFixedNormalizedY = targetFixedNormalizedY;
    }

    public Cr2dMode getMode() {
        return mode;
    }

    public int getPathCount() {
        return pathCount;
    }

    public int getTargetFixedNormalizedX() {
        return targetFixedNormalizedX;
    }

    public int getTargetFixedNormalizedY() {
        return targetFixedNormalizedY;
    }

    @Override
    public boolean equals(final Object obj) {
        if(this == obj) return true;
        // Comparing getClass means two instances of different subclasses are never equal, even
        // when all their fields match.
        if (obj == null || getClass() != obj.getClass()) return false;
        final Cr2dConfiguration that = (Cr2dConfiguration) obj;
        return pathCount == that.pathCount &&
                targetFixedNormalizedX == that.targetFixedNormalizedX &&
                targetFixedNormalizedY == that.targetFixedNormalizedY &&
                mode == that.mode;

    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal configurations get equal hash
        // codes.
        return Objects.hash(mode, pathCount, targetFixedNormalizedX, targetFixedNormalizedY);
    }
}
