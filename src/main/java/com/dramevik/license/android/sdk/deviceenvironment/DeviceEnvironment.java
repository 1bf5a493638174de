/*
 * Wraps static native license routines in instance methods that catch every Exception and turn
 * native status codes into booleans or strings. The stored Context is passed to the native init
 * and add. validateLicense runs init, add and the native check in that order on each call. The
 * mPaaS methods return an empty string on failure, and reset is documented as freeing internal
 * structure.
 */
package com.dramevik.license.android.sdk.deviceenvironment;

import android.content.Context;

/**
 * Tool for license validation.
 */
public class DeviceEnvironment {

    public static final String TAG = "DeviceEnvironment";

    /**
     * Passed to the native add and init. The static methods don't use it.
     */
    public final Context ctx;

    /**
     * Constructor with data.
     *
     * @param ctx
     *        android context
     */
    public DeviceEnvironment(final Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Extract license data from signed raw license.
     *
     * @param signedRawLicense
     *        raw segments of signed license
     *
     * @return true/false
     */
    public boolean add(final byte[] signedRawLicense, final String lkmsPublicCert) throws UnsatisfiedLinkError {
        int result;

        // UnsatisfiedLinkError is an Error, not an Exception, so this catch does not intercept it
        // and it reaches the caller as declared.
        try {
            // Passing ctx selects the static native three-argument add, not this two-argument
            // instance method.
            result = add(ctx, signedRawLicense, lkmsPublicCert);
        } catch (Exception e) {
            // After an exception the result is whatever getLastError reports, so the method still
            // returns true if that value is 0.
            result = getLastError();
            e.printStackTrace();
        }

        // A status of 0 means success. For example, a native return of 3 gives false.
        return result == 0;
    }

    /**
     * Init device environment.
     *
     * @return true/false
     */
    public boolean init() throws UnsatisfiedLinkError {
        int result;

        try {
            // Passing ctx selects the static native init rather than this no-argument wrapper.
            result = init(ctx);
        } catch (Exception e) {
            result = getLastError();
            e.printStackTrace();
        }

        return result == 0;
    }

    /**
     * Validate a license in the local device environment.
     *
     * @param feature
     *        identifier of the feature to check. Each feature configured in the license has an identifier.
     *
     * @return validation result code, or the last native error on failure.
     */
    public int validateLicense(final byte[] signedRawLicense, final String feature, final String lkmsPublicCert)
            throws UnsatisfiedLinkError {
        int result;

        try {
            // The return codes of init and add are discarded. If add reports a nonzero status
            // without throwing, validation still runs, and only its status is returned.
            init(ctx);
            add(ctx, signedRawLicense, lkmsPublicCert);
            // Resolves to the static native two-argument overload. The raw status is returned as
            // is, not turned into a boolean.
            result = validateLicense(feature, lkmsPublicCert);
        } catch (Exception e) {
            result = getLastError();
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Build mPaaS request.
     *
     * @param apiKey
     *        application API Key
     * @param mPaaSServer
     *        mPaaS server certificate
     * @return MPaaS request, or an empty string on failure
     */
    public String getMPaaSRequest(final String apiKey, final String mPaaSServer) throws UnsatisfiedLinkError {
        String msg;

        try {
            msg = prepareMPaaSMessage(apiKey, mPaaSServer);
        } catch (Exception e) {
            // The error code is read but discarded. The caller sees only the empty string, which
            // is the sole failure signal.
            getLastError();
            msg = "";
            e.printStackTrace();
        }

        return msg;
    }

    /**
     * Check mPaaS response.
     *
     * @return MPaaS result, or an empty string on failure
     */
    public String checkMPaaSResponse(final String apiKey, final String mPaaSServer) throws UnsatisfiedLinkError {
        String msg;

        try {
            // Takes the same apiKey and server arguments as getMPaaSRequest and uses the same
            // empty-string failure convention.
            msg = getMPaaSResult(apiKey, mPaaSServer);
        } catch (Exception e) {
            getLastError();
            msg = "";
            e.printStackTrace();
        }

        return msg;
    }

    /**
     * Parse mPaaS license message.
     *
     * @param mPaaSLicense
     *        binary mPaaS license data
     * @return license content, or an empty string on failure
     */
    public static String parseMPaaSLicense(final byte[] mPaaSLicense) throws UnsatisfiedLinkError {
        String msg;

        try {
            // Static, so it needs neither a Context nor an instance.
            msg = getMPaaSLicenseContent(mPaaSLicense);
        } catch (Exception e) {
            getLastError();
            msg = "";
            e.printStackTrace();
        }

        return msg;
    }

    /**
     * Free internal structure.
     */
    public static void reset(final Context context) throws UnsatisfiedLinkError {
        // The context argument is ignored because the native reset takes no parameters.
        reset();
    }

    /**
     * Every native method needs its library loaded first; otherwise the first call throws
     * UnsatisfiedLinkError.
     */
    public static native int add(final Context ctx, final byte[] bytes, final String lkmsPublicCert);

    public static native int init(final Context context);

    public static native int validateLicense(final String feature, final String lkmsPublicCert);

    public static native int getLastError();

    public static native void reset();

    public static native String prepareMPaaSMessage(final String apiKey, final String mPaaSServer);

    public static native String getMPaaSResult(final String apiKey, final String mPaaSServer);

    public static native String getMPaaSLicenseContent(final byte[] mPaaSLicense);
}
