package com.dramevik.documentcapturesdk;

/**
 * Creates a StringBuilder that starts with the given value.
 */
public final class StringBuilderFactory {
    public static StringBuilder create(String value) {
        // Starts empty and appends, so a null value becomes the text "null".
        return new StringBuilder().append(value);
    }
}
