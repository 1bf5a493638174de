/*
 * Value holder for two integer capture timings, which Gson fills from the JSON keys
 * sideCaptureTimeout and changeSideDelay. Equality and hashing both use the pair of fields, so two
 * instances with equal values compare equal and hash alike.
 */
package com.dramevik.mscprovider;

import com.google.gson.annotations.SerializedName;

public final class CaptureOptions {
    @SerializedName("sideCaptureTimeout")
    public int sideCaptureTimeout;

    @SerializedName("changeSideDelay")
    public int changeSideDelay;

    @Override
    public String toString() {
        return "CaptureOptions(sideCaptureTimeout=" + this.sideCaptureTimeout + ", changeSideDelay=" + this.changeSideDelay + ')';
    }

    public final int getChangeSideDelay() {
        return this.changeSideDelay;
    }

    public final int getSideCaptureTimeout() {
        return this.sideCaptureTimeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CaptureOptions)) {
            return false;
        } else {
            CaptureOptions other = (CaptureOptions) o;

            // The timeouts are compared first; if they differ, the result is false and the delays
            // are never checked.
            return this.sideCaptureTimeout != other.sideCaptureTimeout ? false : this.changeSideDelay == other.changeSideDelay;
        }
    }

    @Override
    public int hashCode() {
        int timeoutHash = Integer.hashCode(this.sideCaptureTimeout);

        // Integer.hashCode returns the value itself, so the hash is 31 * timeout + delay; for
        // example, timeout 10 and delay 2 give 312.
        return timeoutHash * 31 + Integer.hashCode(this.changeSideDelay);
    }
}
