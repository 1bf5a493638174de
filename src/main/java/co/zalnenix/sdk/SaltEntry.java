package co.zalnenix.sdk;

public class SaltEntry {

    public String key;
    public String value;

    public SaltEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
