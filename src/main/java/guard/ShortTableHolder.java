package guard;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its key tables hold one fixed entry. */
public class ShortTableHolder {
    public static final short[] table = {0};
}
