package com.jalravik.lkms.android.sdk.lkms_core.network;

/**
 * One query parameter of a request to the licence server.
 */
public class NameValuePair {
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
