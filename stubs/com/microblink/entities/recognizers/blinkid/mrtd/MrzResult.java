// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The machine-readable-zone fields the engine read; the engine (native) is not part of this build, so a result
// made from a native context holds no fields.
package com.microblink.entities.recognizers.blinkid.mrtd;

import com.microblink.results.date.DateResult;

public final class MrzResult {

    public MrzResult(long nativeContext, Object owner) {
    }

    public String getPrimaryId() {
        return "";
    }

    public String getSecondaryId() {
        return "";
    }

    public String getDocumentNumber() {
        return "";
    }

    public String getIssuer() {
        return "";
    }

    public String getGender() {
        return "";
    }

    public String getAlienNumber() {
        return "";
    }

    public DateResult getDateOfBirth() {
        return new DateResult(null, "");
    }

    public DateResult getDateOfExpiry() {
        return new DateResult(null, "");
    }
}
