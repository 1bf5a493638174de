package app.codec;

/** A small data holder with default values. */
public class DefaultValues {
    public static int count = 0;
    public static double ratio = 0.0;
    public static String label = "";
}
