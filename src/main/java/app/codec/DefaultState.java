/*
 * Three mutable static fields are shared process-wide, and the static initializer zeroes or
 * empties them.
 */
package app.codec;

public class DefaultState {
    public static float ratio;
    public static String label;
    public static int counter;

    public DefaultState() {
    }

    static {
        counter = 0;
        ratio = 0.0F;
        label = "";
    }
}
