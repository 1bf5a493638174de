package app.codec;

public class Sentinel {
    public Sentinel() {
    }
}
