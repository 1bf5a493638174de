package app.codec;

/** Tiny placeholder class. */
public final class Marker4 {
    public Marker4() {}
}
