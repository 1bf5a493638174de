package com.dramevik.android.iso18013.presentment;

/**
 * {@code EngagementTypes} stores references to constants like NFC device engagement.
 */
public final class EngagementTypes {

    public static final EngagementTypes instance = new EngagementTypes();
    /**
     * Header pair used for device engagement; readerEngagement below is its reader counterpart.
     */
    public static final AuxiliaryDataHeader deviceEngagement = new AuxiliaryDataHeader("iso.org:18013:deviceengagement", "mdoc");
    public static final AuxiliaryDataHeader readerEngagement = new AuxiliaryDataHeader("iso.org:18013:readerengagement", "mdocreader");
}
