/*
 * Decodes one entry of a binary license into either a named feature with an optional expiry and a
 * signature, or an embedded X.509 signing certificate. deserialize reads a 1-byte name length and
 * the UTF-8 name, then branches on whether the name is "X509". Certificate entries carry a 2-byte
 * length and the certificate bytes. Feature entries carry a 1-byte expiry length, the expiry, a
 * 2-byte signature length and the signature. Each kind fills only its own fields and sets the rest
 * to null.
 */
package com.dramevik.license.android.sdk.license;

import com.dramevik.license.android.sdk.exceptions.LicenseException;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

public class LicenseEntry {
    /**
     * Set by whichever constructor is used, never by the caller.
     */
    public enum EntryKind {Feature, SigningCertificate}

    /**
     * Entry name that marks a certificate entry; it is also stored as feature for such entries.
     */
    public final static String X509_ENTRY_HEADER = "X509";
    public final EntryKind kind;
    public final String feature;
    public final Expiry expiry;
    public final byte[] signature;
    public final X509Certificate certificate;

    //----------------------------------
    public EntryKind getKind() {
        return kind;
    }

    public String getFeature() {
        return feature;
    }

    public Expiry getExpiry() {
        return expiry;
    }

    public byte[] getSignature() {
        return signature;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    //----------------------------------------------------
    public LicenseEntry(String feature, Expiry expiry, byte[] signature) {
        this.feature = feature;
        this.expiry = expiry;
        this.signature = signature;

        this.kind = EntryKind.Feature;
        this.certificate = null;
    }

    /**
     * Certificate entries have no expiry or signature, so getExpiry and getSignature return null
     * for them.
     */
    public LicenseEntry(X509Certificate cert) {
        this.certificate = cert;

        this.kind = EntryKind.SigningCertificate;
        this.feature = X509_ENTRY_HEADER;
        this.expiry = null;
        this.signature = null;
    }

    //----------------------------------------------------

    private Date getExpiryDate() {
        return expiry != null ? expiry.getExpTime() : null;
    }

    @Override
    public String toString() {
        // Feature entries print the default Object text, the feature name and the expiry date,
        // which is null when absent; certificate entries print the subject name.
        return kind == EntryKind.Feature
                ? super.toString() + " -> " + feature + ": " + getExpiryDate()
                : X509_ENTRY_HEADER + " -> " + certificate.getSubjectDN();
    }

    //----------------------------------------------------
    public static LicenseEntry deserialize(byte[] licenseContent, int offset, int length) throws LicenseException {
        // Every entry must end exactly at end, so a length prefix that is too short or too long is
        // rejected rather than ignored.
        int end = offset + length;

        // 1. Feature name len: f
        int f = (licenseContent[offset + 0] & 0xFF);

        // the entry must have at least 1 byte for the feature length and 1 byte for feature string
        int fs = offset + f + 1;

        // 2. Feature name
        // Determine feature string using Lentf bytes at fs
        if (f == 0 || fs > end)
            throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": License format invalid");

        String feature;
        try {
            // The name occupies offset+1 up to fs; for f = 3 it spans offset+1..offset+3 and fs =
            // offset+4.
            feature = new String(licenseContent, fs - f, f, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": License format invalid");
        }

        // 3. Check if this entry holds an x509 certificate
        if (X509_ENTRY_HEADER.equals(feature)) {
            // The certificate length is a 2-byte big-endian value right after the name, and the
            // certificate must fill the rest of the entry exactly.
            int le = ((licenseContent[fs] & 0xFF) << 8) | (licenseContent[fs + 1] & 0xFF);
            int ce = fs + 2 + le;
            if (ce != end || le == 0) {
                throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": License format invalid: invalid certificate encoded length!");
            }
            byte[] le_cert = Arrays.copyOfRange(licenseContent, fs + 2, ce);
            X509Certificate certificate;
            try {
                ByteArrayInputStream bin = new ByteArrayInputStream(le_cert);
                // Any CertificateException, from getting the factory or from parsing the bytes, is
                // reported as a format error.
                CertificateFactory factory = CertificateFactory.getInstance("X509");
                certificate = (X509Certificate) factory.generateCertificate(bin);
            } catch (CertificateException e) {
                throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": Unable to deserialize X509 certificate entry!");
            }

            return new LicenseEntry(certificate);
        }

        // 4. Expiry len e
        int e = licenseContent[offset + 1 + f + 0] & 0xFF;

        // end of the expiry field
        int es = offset + 1 + f + e + 1;
        // Checks only that the expiry field fits; the 2-byte signature length that follows is
        // bounded by the exact-end check below.
        if (es > end) throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": License format invalid");

        // 5. Expiry Time
        Expiry expiry = Expiry.parse(licenseContent, offset + 1 + f + 1, e);

        // 6. Signature
        // 6.1 Determine signature length M (2 bytes, unsigned)
        int M = ((licenseContent[offset + 1 + f + 1 + e + 0] & 0xFF) << 8) | (licenseContent[offset + 1 + f + 1 + e + 1] & 0xFF);

        // 6.2. Determine Signature
        int ms = offset + 1 + f + 1 + e + 2;
        // The signature must be non-empty and end exactly at end. Example: name "abc", a 4-byte
        // expiry and a 2-byte signature give 1+3+1+4+2+2 = 13 bytes, with ms = offset+11 and M =
        // 2.
        if (ms + M != end || M == 0) throw new LicenseException(ErrorCode.INVALID_DATA_FORMAT + ": License format invalid");
        byte[] signature = Arrays.copyOfRange(licenseContent, ms, ms + M);

        // 7. Return a feature entry
        return new LicenseEntry(feature, expiry, signature);
    } // end deserialize

} // end class LicenseEntry
