package app.codec;

/** Holds simple default int flags. */
public class ModeFlags {
    public static int level = 0;
}
