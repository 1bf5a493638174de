package app.codec;

/** Holds numeric default values. */
public class NumericDefaults2 {
    public static int count = 0;
    public static double ratio = 0.0;
}
