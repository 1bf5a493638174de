package com.dramevik.aamva.model;

/**
 * A date that the native decoder fills in; it is handed on as a {@link java.util.Date}.
 */
public class Date extends java.util.Date {
}
