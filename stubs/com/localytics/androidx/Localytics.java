/*
 * Stand-in for the Localytics analytics SDK, which no reachable registry serves. It records nothing
 * of the options, dimensions and customer that the app hands it, keeps only the listener (told when
 * the first session opens), and sends nothing anywhere.
 */
package com.localytics.androidx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public final class Localytics {
    private static AnalyticsListenerAdapter analyticsListener;
    private static boolean sessionOpened;

    private Localytics() {
    }

    public static void setOption(String key, Object value) {
    }

    /**
     * Hooks into the application: the first session opens when the first activity resumes, after
     * the app's setup (so the listener set after this call hears it).
     */
    public static void autoIntegrate(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                AnalyticsListenerAdapter listener;
                synchronized (Localytics.class) {
                    if (sessionOpened || analyticsListener == null) return;
                    sessionOpened = true;
                    listener = analyticsListener;
                }
                listener.localyticsSessionWillOpen(true, false, false);
            }

            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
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
