package app.codec;

/** Tiny placeholder class. */
public class Stub {
    public Stub() {}
}
