package co.zalnenix.sdk.model.enums;

/**
 * Configuration entries read through ConfigurationCache (help and information links). The stored
 * configuration rows give the values; a key with no row has an empty default.
 */
public enum LinkKey {
    NOTIFICATION_HELP_INFORMATION_LINK,
    PENDING_CERTIFICATE_PROCESS_RENEW_INFORMATION_LINK,
    REVOCATION_URL_INFORMATION_LINK;

    public String defaultValue() {
        return "";
    }
}
