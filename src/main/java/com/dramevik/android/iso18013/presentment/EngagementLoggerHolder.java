/*
 * Keeps engagement state in static fields. The logger stays null until some code assigns it, and
 * one EngagementModelBuilder is created when the class loads and then shared.
 */
package com.dramevik.android.iso18013.presentment;

import com.dramevik.android.iso18013.engagement.logger.IEngagementLogger;

/**
 * A container for the {@link IEngagementLogger} implementation
 */
public final class EngagementLoggerHolder {

    /**
     * getName gives the fully qualified class name, not the simple name.
     */
    public final static String TAG = EngagementLoggerHolder.class.getName();
    public static final EngagementLoggerHolder instance = new EngagementLoggerHolder();
    public static IEngagementLogger logger;
    public static EngagementModelBuilder sharedState = new EngagementModelBuilder();
}
