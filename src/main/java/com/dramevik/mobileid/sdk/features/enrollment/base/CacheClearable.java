/*
 * Contract for a cached value that can be read, cleared and asked whether it may be cleared.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public interface CacheClearable {
    void clearCache();

    boolean isClearable();

    String getValue();
}
