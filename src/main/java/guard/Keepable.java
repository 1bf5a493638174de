package guard;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: it is a marker annotation that does nothing. */
public @interface Keepable {
}
