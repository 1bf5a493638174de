/*
 * Carries elliptic-curve key parameters: the curve name P-256 and a header byte array decoded from
 * a fixed Base64 string.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public abstract class EcKeyParams {

    public final String curveName;

    public final byte[] spkiHeader;

    /**
     * The int argument is ignored; DefaultEcKeyParams calls this form with 0.
     */
    public EcKeyParams(int i) {
        this();
    }

    public EcKeyParams() {
        curveName = "P-256";
        spkiHeader = new com.dramevik.mobileid.sdk.encryption.Data.Base64("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgA").getBytes();
    }

    public static final class DefaultEcKeyParams extends EcKeyParams {

        /**
         * Shared instance. Every DefaultEcKeyParams gets the same curve name and header, so one
         * object serves all callers.
         */
        public static final DefaultEcKeyParams DEFAULT = new DefaultEcKeyParams();

        public DefaultEcKeyParams() {
            super(0);
        }
    }
}
