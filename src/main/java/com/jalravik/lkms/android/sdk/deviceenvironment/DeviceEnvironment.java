package com.jalravik.lkms.android.sdk.deviceenvironment;

import android.content.Context;

/**
 * Class representing the device environment.
 * Java wrapper class for the native environment.
 */
public class DeviceEnvironment {
    public static final String TAG = "DeviceEnvironment";

    public final Context ctx;

    /**
     * Create an instance of DeviceEnvironment
     * @param ctx Android context
     */
    public DeviceEnvironment(Context ctx) {
        super();
        this.ctx = ctx;
    }

    /**
     * Initializes the native environment
     * @param keyValue A byte buffer passed to the native initialization
     * @return true if initialization passed, false if not
     * @throws UnsatisfiedLinkError if the native library is not available
     */
    public boolean init(final byte[] keyValue) throws UnsatisfiedLinkError {
        int res = -1;
        try {
            res = init(ctx, keyValue);
        } catch (final Exception e) {
            res = getLastError();
            e.printStackTrace();
        }
        return 0 == res;
    }

    public int validateLicense(final byte[] keyValue, final String bundleId) throws UnsatisfiedLinkError {
        int res = -1;
        try {
            init(ctx, keyValue);
            res = validateLicense(bundleId);
        } catch (final Exception e) {
            res = getLastError();
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Reset the native environment
     * @param ctx Android context (not used)
     * @throws UnsatisfiedLinkError if the native library is not available
     */
    public static void reset(final Context ctx) throws UnsatisfiedLinkError {
        reset();
    }

    public static native int getLastError();

    public static native void reset();

    public static native int init(Context ctx, byte[] keyValue);

    public static native int validateLicense(final String bundleId);
}
