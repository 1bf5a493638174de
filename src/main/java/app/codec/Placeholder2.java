package app.codec;

/** Tiny placeholder class. */
public class Placeholder2 {
    public Placeholder2() {}
}
