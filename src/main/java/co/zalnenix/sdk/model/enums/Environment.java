package co.zalnenix.sdk.model.enums;

/** The server environment the SDK talks to; its value names the environment. */
public enum Environment {
    PRODUCTION("production");

    private final String value;

    Environment(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
