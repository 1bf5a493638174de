package com.dramevik.mrz;

/** Thrown when an MRZ text has no known layout, a malformed field or a wrong check digit. */
public class MrzParseException extends RuntimeException {
    public MrzParseException(String message) {
        super(message);
    }
}
