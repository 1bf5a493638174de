/*
 * Stand-in for the Localytics SDK's manager (see Localytics.java): it keeps the referrer id it is
 * given and monitors no location.
 */
package com.localytics.androidx;

public final class LocalyticsManager {
    private static final LocalyticsManager INSTANCE = new LocalyticsManager();
    private String referrerId;

    private LocalyticsManager() {
    }

    public static LocalyticsManager getInstance() {
        return INSTANCE;
    }

    public void startLocationMonitoringIfPreviouslyEnabled() {
    }

    public synchronized void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }
}
