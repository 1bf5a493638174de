/*
 * Stand-in for the Localytics analytics SDK, which no reachable registry serves. It keeps the
 * options, dimensions, customer and listener that the app hands it, and sends nothing anywhere.
 */
package com.localytics.androidx;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Localytics {
    private static final Map<String, Object> options = new HashMap<>();
    private static final Map<Integer, String> customDimensions = new HashMap<>();
    private static AnalyticsListenerAdapter analyticsListener;
    private static Customer customer;

    private Localytics() {
    }

    public static synchronized void setOption(String key, Object value) {
        options.put(key, value);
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

    public static synchronized void tagCustomerLoggedIn(Customer loggedInCustomer, String methodName, Map<String, String> attributes) {
        customer = loggedInCustomer;
    }

    public static synchronized void setCustomDimension(int dimension, String value) {
        customDimensions.put(dimension, value);
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
    }

    public static void tagScreen(String screenName) {
    }
}
