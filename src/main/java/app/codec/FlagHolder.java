package app.codec;

/** Tiny flag holder. */
public class FlagHolder {
    public static int flag = 0;
}
