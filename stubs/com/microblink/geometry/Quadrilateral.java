// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Four corners of a detected document on the screen, with the colour to draw them in.
package com.microblink.geometry;

public final class Quadrilateral {

    private final Point upperLeft;
    private final Point upperRight;
    private final Point lowerLeft;
    private final Point lowerRight;
    private final int color;

    public Quadrilateral(Point upperLeft, Point upperRight, Point lowerLeft, Point lowerRight, int color) {
        this.upperLeft = upperLeft;
        this.upperRight = upperRight;
        this.lowerLeft = lowerLeft;
        this.lowerRight = lowerRight;
        this.color = color;
    }

    public Point getUpperLeft() {
        return upperLeft;
    }

    public Point getUpperRight() {
        return upperRight;
    }

    public Point getLowerLeft() {
        return lowerLeft;
    }

    public Point getLowerRight() {
        return lowerRight;
    }

    public int getColor() {
        return color;
    }
}
