package com.microblink.entities.parsers.date;

/**
 * Source date format.
 */

public enum DateFormat {
    /**
     * Format day-month-year with two digits for day and month and four digits for year.
     */
    DATE_FORMAT_DDMMYYYY,
    /**
     * Format day-month-year with two digits for day, month and two digits for year
     */
    DATE_FORMAT_DDMMYY,
    /**
     * Format month-day-year with two digits for month and day and four digits for year.
     */
    DATE_FORMAT_MMDDYYYY,
    /**
     * Format month-day-year with two digits for day, month and two digits for year
     */
    DATE_FORMAT_MMDDYY,
    /**
     * Format year-month-day with four digits for year and two digits for month and day.
     */
    DATE_FORMAT_YYYYMMDD,
    /**
     * Format year-month-day with two digits for day, month and two digits for year
     */
    DATE_FORMAT_YYMMDD,
    /**
     * Format day-month-name-year with name of month and two digit day and four digit year.
     */
    DATE_FORMAT_DDMONTHYYYY,
    /**
     * Format day-month-name-year with name of month and two digit day and two digit year.
     */
    DATE_FORMAT_DDMONTHYY,
    /**
     * Format month-name-day-year with name of month and two digit day and four digit year.
     */
    DATE_FORMAT_MONTHDDYYYY,
    /**
     * Format month-name-day-year with name of month and two digit day and two digit year.
     */
    DATE_FORMAT_MONTHDDYY,
    /**
     * Format year-month-name-day with name of month, four digit year and two digit day.
     */
    DATE_FORMAT_YYYYMONTHDD,
    /**
     * Format year-month-name-day with name of month, two digit year and two digit day.
     */
    DATE_FORMAT_YYMONTHDD,
    /**
     * Format month-year with two digit month and four digit year.
     */
    DATE_FORMAT_MMYYYY,
    /**
     * Format month-year with two digit month and two digit year.
     */
    DATE_FORMAT_MMYY,
    /**
     * Format year only with four digit year.
     */
    DATE_FORMAT_YYYY,
    /**
     * Format year only with two digit year.
     */
    DATE_FORMAT_YY
}
