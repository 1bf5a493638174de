package co.zalnenix.sdk;

public class StringLongPair {
    public String key;
    public Long value;

    public StringLongPair(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
