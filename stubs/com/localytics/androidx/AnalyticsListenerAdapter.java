/*
 * Stand-in for the Localytics SDK's listener adapter (see Localytics.java): every callback does
 * nothing unless overridden.
 */
package com.localytics.androidx;

public class AnalyticsListenerAdapter {

    public void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {
    }
}
