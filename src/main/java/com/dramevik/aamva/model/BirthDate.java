/*
 * Pairs a birth Date with a string form of it; both are final and set once by the constructor.
 */
package com.dramevik.aamva.model;

import java.util.Date;

public class BirthDate {
    public final Date date;
    public final String dateString;

    public BirthDate(Date date, String dateString) {
        this.date = date;
        this.dateString = dateString;
    }
}
