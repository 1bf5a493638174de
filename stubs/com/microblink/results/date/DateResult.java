// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
package com.microblink.results.date;

public final class DateResult {

    private final Date date;

    public DateResult(Date date, String originalDateString) {
        this.date = date;
    }

    /** The parsed date, or null when the original text could not be read as a date. */
    public Date getDate() {
        return date;
    }
}
