/*
 * Stand-in for the Localytics analytics SDK, which no reachable registry serves. It records nothing
 * of the options, dimensions and customer that the app hands it, keeps only the listener (told when
 * the first session opens), and sends nothing anywhere.
 */
package com.localytics.androidx;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public final class Localytics {
    private static AnalyticsListenerAdapter analyticsListener;

    private Localytics() {
    }

    public static void setOption(String key, Object value) {
    }

    /**
     * Opens the first session at once, as the SDK does when it hooks into the application.
     */
    public static void autoIntegrate(Application application) {
        AnalyticsListenerAdapter listener;
        synchronized (Localytics.class) {
            listener = analyticsListener;
        }
        if (listener != null) {
            listener.localyticsSessionWillOpen(true, true, false);
        }
    }

    /**
     * Hooks the SDK into the app from a receiver; the stand-in keeps nothing for it.
     */
    public static void integrate(Context context) {
    }

    public static synchronized void setAnalyticsListener(AnalyticsListenerAdapter listener) {
        analyticsListener = listener;
    }

    public static void tagCustomerLoggedIn(Customer loggedInCustomer, String methodName, Map<String, String> attributes) {
    }

    public static void setCustomDimension(int dimension, String value) {
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
    }

    public static void tagScreen(String screenName) {
    }
}
