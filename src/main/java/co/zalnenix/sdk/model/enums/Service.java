package co.zalnenix.sdk.model.enums;

/** Service segment of the paths that Parameters builds (service, separator, version, suffix). */
public enum Service {
    AUTHENTICATION("authentication"),
    EVENTS("events"),
    FILE("file"),
    NOTIFICATION("notification"),
    POC("poc"),
    RECIPIENTS("recipients"),
    REGISTER("register"),
    SIGNING("signing");

    private final String value;

    Service(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
