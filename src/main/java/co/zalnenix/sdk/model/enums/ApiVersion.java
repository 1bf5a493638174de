package co.zalnenix.sdk.model.enums;

/** Version segment of the service paths that Parameters builds. */
public enum ApiVersion {
    V1("v1"),
    V2("v2"),
    V3("v3"),
    V4("v4");

    private final String value;

    ApiVersion(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
