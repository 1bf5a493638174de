package xr;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its key table holds one fixed entry. */
public class PZ {
    public static final short[] od = {0};
}
