package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

/** A point of the join-the-points (CR2D) challenge, in preview pixels, and whether it is shown. */
public class Cr2dPoint {
    public int x;
    public int y;
    public boolean show;

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public boolean shouldDisplay() {
        return this.show;
    }
}
