package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

/** Where the user's pointer currently is in the join-the-points (CR2D) challenge. */
public class Cr2dCurrentPoint extends Cr2dPoint {
    public Cr2dCurrentPoint(int x, int y, boolean show) {
        this.x = x;
        this.y = y;
        this.show = show;
    }

    public String toString() {
        return String.format("Cr2dCurrentPoint{x: %s, y: %s, show: %s}", Integer.valueOf(this.x), Integer.valueOf(this.y), Boolean.valueOf(this.show));
    }
}
