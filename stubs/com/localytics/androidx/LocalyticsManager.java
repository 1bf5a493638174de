/*
 * Stand-in for the Localytics SDK's manager (see Localytics.java): it records nothing of the
 * referrer id it is given and monitors no location.
 */
package com.localytics.androidx;

public final class LocalyticsManager {
    private static final LocalyticsManager INSTANCE = new LocalyticsManager();

    private LocalyticsManager() {
    }

    public static LocalyticsManager getInstance() {
        return INSTANCE;
    }

    public void startLocationMonitoringIfPreviouslyEnabled() {
    }

    public void setReferrerId(String referrerId) {
    }
}
