package co.zalnenix.sdk.model.enums;

/**
 * Sync event kinds, with the code sent for each. DOCUMENT_READ (5) opens the document and
 * DOCUMENT_RECEIVED (6) opens the downloaded file, as their callers test.
 */
public enum EventType {
    NOTIFICATION_RECEIVED("1"),
    NOTIFICATION_READ("2"),
    DOCUMENT_REJECTED("3"),
    WRONG_NOTIFICATION("4"),
    DOCUMENT_READ("5"),
    DOCUMENT_RECEIVED("6");

    private final String value;

    EventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public int getCode() {
        return Integer.parseInt(value);
    }
}
