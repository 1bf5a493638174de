/*
 * Compile-time build constants: debugging disabled, a release build type and a package name.
 */
package datastore;

public final class BuildInfo {
    public static final boolean DEBUG_ENABLED = false;

    public static final String PACKAGE_NAME = "com.dramevik.mobileid.sdk.core.datastore";

    public static final String BUILD_TYPE = "release";
}
