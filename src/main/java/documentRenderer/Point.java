/*
 * Immutable pair of float coordinates, where x() and y() return the public final fields.
 */
package documentRenderer;

public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float x() {
        return x;
    }

    public final float y() {
        return y;
    }
}
