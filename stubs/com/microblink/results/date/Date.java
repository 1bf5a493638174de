// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
package com.microblink.results.date;

public final class Date {

    private final int day;
    private final int month;
    private final int year;

    public Date(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    /** Month of the year, 1-based. */
    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
