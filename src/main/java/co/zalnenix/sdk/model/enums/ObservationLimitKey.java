package co.zalnenix.sdk.model.enums;

/** Length limits of the observation fields; stored configuration rows override the defaults. */
public enum ObservationLimitKey {
    REJECT_DOCUMENT_OBSERVATION_LARGE_MIN("1"),
    REJECT_DOCUMENT_OBSERVATION_LARGE_MAX("500"),
    REJECT_NOTIFICATION_OBSERVATION_LARGE_MIN("1"),
    REJECT_NOTIFICATION_OBSERVATION_LARGE_MAX("500"),
    REPORT_NOTIFICATION_ERROR_OBSERVATION_LARGE_MIN("1"),
    REPORT_NOTIFICATION_ERROR_OBSERVATION_LARGE_MAX("500");

    private final String defaultValue;

    ObservationLimitKey(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
