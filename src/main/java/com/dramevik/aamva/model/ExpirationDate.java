/*
 * Pairs an expiration Date with a string form of it; both are final and set once by the
 * constructor.
 */
package com.dramevik.aamva.model;

import java.util.Date;

public class ExpirationDate {
    public final Date date;
    public final String dateString;

    public ExpirationDate(Date date, String dateString) {
        this.date = date;
        this.dateString = dateString;
    }
}
