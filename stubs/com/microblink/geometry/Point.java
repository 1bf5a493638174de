// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A point, or a vector, on the screen.
package com.microblink.geometry;

public final class Point {

    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Point operatorPlus(Point other) {
        return new Point(x + other.x, y + other.y);
    }

    public Point operatorMinus(Point other) {
        return new Point(x - other.x, y - other.y);
    }

    public Point operatorMultiply(float factor) {
        return new Point(x * factor, y * factor);
    }

    /** The length of the vector. */
    public float norm() {
        return (float) Math.sqrt(x * x + y * y);
    }

    /** The vector in the same direction with the given length; a zero vector stays zero. */
    public Point normalize(float length) {
        float norm = norm();
        return norm == 0f ? this : operatorMultiply(length / norm);
    }

    /** The vector shortened to the given length when it is longer. */
    public Point clamp(float maxLength) {
        return norm() > maxLength ? normalize(maxLength) : this;
    }
}
