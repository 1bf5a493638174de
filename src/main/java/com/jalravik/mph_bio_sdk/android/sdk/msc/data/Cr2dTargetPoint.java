/*
 * Holds one drawable target point: the x, y and show fields it inherits plus a radius, a sequence
 * number and a flag marking it current. The constructor sets all six, and they are read through
 * getters or the public fields.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public class Cr2dTargetPoint extends Cr2dPoint {
    public boolean current;
    public int number;
    public int radius;

    public Cr2dTargetPoint(int x, int y, int radius, boolean show, int number, boolean current) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.show = show;
        this.number = number;
        this.current = current;
    }

    public int getNumber() {
        return this.number;
    }

    public int getRadius() {
        return this.radius;
    }

    public boolean isCurrent() {
        return this.current;
    }

    public String toString() {
        // Prints the three inherited fields next to this class's three, so a log line shows the
        // point's full state.
        return String.format("Cr2dTargetPoint{x: %s, y: %s, show: %s, radius: %s, number: %s, current: %s}", new Object[]{Integer.valueOf(this.x), Integer.valueOf(this.y), Boolean.valueOf(this.show), Integer.valueOf(this.radius), Integer.valueOf(this.number), Boolean.valueOf(this.current)});
    }
}
